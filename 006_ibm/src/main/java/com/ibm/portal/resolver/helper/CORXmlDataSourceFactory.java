/*
 * Resolves an XML data source for a URI by fetching an XmlDataSourceFactory through the inherited
 * lookupService and forwarding the same arguments to it. CORXmlReader creates its own instance of
 * this class as its delegate. When no delegate is found, the result is null, and that reader turns
 * the null into a URINotFoundException.
 */
package com.ibm.portal.resolver.helper;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.resolver.data.XmlDataSource;
import com.ibm.portal.resolver.data.XmlDataSourceFactory;
import com.ibm.portal.resolver.exceptions.LocalizedTransformerException;

import java.io.IOException;
import java.net.URI;
import java.util.Map;

import javax.xml.transform.TransformerException;

@Deprecated
public class CORXmlDataSourceFactory extends CORDataSourceFactory implements XmlDataSourceFactory {

	@Deprecated
	public static final XmlDataSourceFactory SINGLETON = new CORXmlDataSourceFactory();

	/**
	 * @throws TransformerException
	 * @throws IOException
	 * @throws RuntimeException
	 * @throws LocalizedTransformerException
	 * @see com.ibm.portal.resolver.data.XmlDataSourceFactory#newSource(java.net.URI, java.lang.String, java.util.Map, com.ibm.content.operations.registry.api.Context)
	 */
	@Override
	public XmlDataSource newSource(URI requestURI, String method, Map<String, String[]> parameters, Context ctx) throws TransformerException, IOException {
		try {
			// The lookup runs on every call and passes the URI, the XmlDataSourceFactory interface
			// and the context.
			final XmlDataSourceFactory delegate = lookupService(requestURI, XmlDataSourceFactory.class, ctx);
			// A null delegate gives a null source rather than an error.
			if (delegate == null)
				return null;
			return delegate.newSource(requestURI, method, parameters, ctx);
		} catch (final TransformerException ex) {
			// The three declared or unchecked exception kinds pass through unchanged so that the
			// last catch does not wrap them.
			throw ex;
		} catch (final IOException ex) {
			throw ex;
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final Exception ex) {
			// Any remaining checked exception is wrapped in a LocalizedTransformerException, which
			// keeps within the declared TransformerException.
			throw new LocalizedTransformerException(ex);
		}
	}
}
