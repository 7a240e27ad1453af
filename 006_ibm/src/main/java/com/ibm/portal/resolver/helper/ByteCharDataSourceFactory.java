package com.ibm.portal.resolver.helper;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.resolver.data.ByteDataSource;
import com.ibm.portal.resolver.data.CharDataSource;
import com.ibm.portal.resolver.data.CharDataSourceFactory;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.Map;

/**
 * A sample implementation of a ByteDataSourceFactory that wraps a CharDataSourceFactory.
 * 
 * @see ByteCharDataSource
 */
@Deprecated
public class ByteCharDataSourceFactory extends AbstractByteDataSouceFactory {

	/**
	 * The charset to use in case the {@link ByteCharDataSource} cannot find the charset in the content type.
	 */
	private final Charset charset;

	/**
	 * The delegate to get the char data source from.
	 */
	private final CharDataSourceFactory delegate;

	/**
	 * The buffer size to use for the char data source wrapper.
	 */
	private final int bufferSize;

	/**
	 * Create a ByteDataSourceFactory that wraps the specified factory.
	 * 
	 * @param aCharset
	 *            the charset to use in case the {@link ByteCharDataSource} cannot find the charset in the content type.
	 * @param aBufferSize
	 *            the buffer size to use for the {@link ByteCharDataSource}.
	 * @param aDelegate
	 *            the delegate to use to obtain the {@link CharDataSource} from.
	 */
	public ByteCharDataSourceFactory(final Charset aCharset, final int aBufferSize, final CharDataSourceFactory aDelegate) {
		this.charset = aCharset;
		this.bufferSize = aBufferSize;
		this.delegate = aDelegate;
	}

	/**
	 * @see com.ibm.portal.resolver.data.ByteDataSourceFactory#newSource(java.net.URI, java.lang.String, java.util.Map, com.ibm.content.operations.registry.api.Context)
	 */
	public ByteDataSource newSource(final URI aUri, final String aContentType, final Map<String, String[]> parameters, final Context aContext) throws IOException {
		final CharDataSourceFactory aFactory = this.delegate;
		// The URI, content type, parameters and context are passed to the char factory unchanged.
		final CharDataSource someChars = aFactory.newSource(aUri, aContentType, parameters, aContext);
		// A new wrapper is built on every call. The default charset only applies when the content
		// type names no charset.
		final ByteCharDataSource someBytes = new ByteCharDataSource(this.charset, this.bufferSize);
		// The static type CharDataSource selects the overload that works; reset(DataSource)
		// throws. A null source from the factory fails here with a NullPointerException.
		someBytes.reset(someChars);
		return someBytes;
	}

}
