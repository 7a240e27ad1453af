/*
 * Resolves a multipart data source for a URI by fetching a MultipartDataSourceFactory through the
 * inherited lookupService and forwarding the same arguments to it. When no delegate is found, the
 * result is null rather than an exception.
 */
package com.ibm.portal.resolver.helper;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.resolver.data.MultipartDataSource;
import com.ibm.portal.resolver.data.MultipartDataSourceFactory;
import com.ibm.portal.resolver.exceptions.LocalizedIOException;

import java.io.IOException;
import java.net.URI;
import java.util.Map;

@Deprecated
public class CORMultipartDataSourceFactory extends CORDataSourceFactory implements MultipartDataSourceFactory {

	@Deprecated
	public static final MultipartDataSourceFactory SINGLETON = new CORMultipartDataSourceFactory();

	/**
	 * @throws IOException
	 * @throws RuntimeException
	 * @see com.ibm.portal.resolver.data.MultipartDataSourceFactory#newSource(java.net.URI, java.lang.String, java.util.Map, com.ibm.content.operations.registry.api.Context)
	 */
	@Override
	public MultipartDataSource newSource(URI requestURI, String method, Map<String, String[]> parameters, Context ctx) throws IOException {
		try {
			// The delegate is looked up again on every call, using the request URI, the wanted
			// interface and the context.
			final MultipartDataSourceFactory delegate = lookupService(requestURI, MultipartDataSourceFactory.class, ctx);
			// A null delegate gives a null source, so callers must check the result.
			if (delegate == null)
				return null;
			return delegate.newSource(requestURI, method, parameters, ctx);
		} catch (final IOException ex) {
			// IOException and unchecked exceptions are rethrown unchanged so that the final catch
			// does not wrap them.
			throw ex;
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final Exception ex) {
			// Any other checked exception is wrapped in a LocalizedIOException, which keeps within
			// the IOException that newSource declares.
			throw new LocalizedIOException(ex);
		}
	}
}
