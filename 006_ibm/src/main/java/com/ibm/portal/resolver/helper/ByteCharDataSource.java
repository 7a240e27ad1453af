package com.ibm.portal.resolver.helper;

import com.ibm.portal.resolver.data.ByteDataSource;
import com.ibm.portal.resolver.data.CharDataSource;
import com.ibm.portal.resolver.data.DataSource;
import com.ibm.portal.resolver.exceptions.LocalizedIOException;
import com.ibm.wps.util.StringUtils;

import java.io.BufferedWriter;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import javax.mail.internet.ContentType;
import javax.mail.internet.ParseException;

/**
 * A sample implementation of a ByteDataSource that wraps a CharDataSource.
 * 
 * @see AbstractByteDataSouceFactory
 */
@Deprecated
public class ByteCharDataSource extends AbstractDataSource implements ByteDataSource {

	/**
	 * The proxy output stream prevents the close from going through.
	 */
	private static final class OutputStreamProxy extends FilterOutputStream {

		/**
		 * @see FilterOutputStream#FilterOutputStream(OutputStream)
		 */
		private OutputStreamProxy(final OutputStream out) {
			// close is ignored so that closing the writer chain in write flushes the data but
			// leaves the caller's stream open.
			super(out);
		}

		/**
		 * This implementation will <b>not</b> close the underlying stream.
		 * 
		 * @see java.io.FilterOutputStream#close()
		 */
		@Override
		public void close() throws IOException {
			/* Do nothing at all! The caller owns the OutputStream. */
		}

		/**
		 * @see OutputStream#write(byte[],int,int)
		 */
		@Override
		public void write(final byte b[], final int off, final int len) throws IOException {
			// Forwards the whole array in one call; the default in FilterOutputStream would write
			// it byte by byte.
			this.out.write(b, off, len);
		}

	}

	/**
	 * The buffer size to use.
	 */
	private final int bufferSize;

	/**
	 * The default charset to use.
	 */
	private final Charset charset;

	/**
	 * A helper to increase delegate type safety
	 */
	private CharDataSource delegate;

	/**
	 * Create an instance of a {@link ByteCharDataSource}.
	 * 
	 * @param aCharset
	 *            the charset to use by default. (if not specified in the content type.)
	 * @param aBufferSize
	 *            the size of the buffer to use. See {@link BufferedWriter#BufferedWriter(java.io.Writer, int)}
	 */
	public ByteCharDataSource(final Charset aCharset, final int aBufferSize) {
		this.charset = aCharset;
		this.bufferSize = aBufferSize;
	}

	/**
	 * @see com.ibm.portal.resolver.data.DataSource#dispose()
	 */
	@Override
	public void dispose() {
		// The typed reference is cleared here; super.dispose disposes the delegate itself.
		this.delegate = null;
		super.dispose();
	}

	/**
	 * Obtain the charset of the delegate.
	 * 
	 * @return the charset of the delegate or the default charset if not explicitly defined by the delegate.
	 */
	protected Charset getCharset() throws ParseException {
		final Charset aCharset;
		final String aContentType = this.getContentType();
		// A null or empty content type falls back to the charset given to the constructor.
		if (!StringUtils.isStringNonEmpty(aContentType)) {
			aCharset = this.charset;
		} else {
			// A malformed content type throws ParseException, which write turns into a
			// LocalizedIOException.
			final ContentType ct = new ContentType(aContentType);
			final String aCharsetName = ct.getParameter("charset");
			if (StringUtils.isStringNonEmpty(aCharsetName)) {
				// "text/plain; charset=UTF-8" gives UTF-8, while "text/plain" uses the default. An
				// unknown charset name throws an unchecked exception that write does not catch.
				aCharset = Charset.forName(aCharsetName);
			} else {
				aCharset = this.charset;
			}
		}
		return aCharset;
	}

	/**
	 * Reset this byte data source instance with the specified char data source.
	 * 
	 * @param aDelegate
	 *            the char data source that shall be used to derive bytes from.
	 */
	public void reset(final CharDataSource aDelegate) {
		assert this.delegate == null;
		this.delegate = aDelegate;
		// The typed field is set first. super.reset then asserts that its own delegate is still
		// null and stores the same object.
		super.reset(aDelegate);
	}

	/**
	 * The method {@link #reset(DataSource)} must not be called on this implementation as it would leave the content
	 * related data sources (e.g. {@link CharDataSource}) uninitialized.
	 * 
	 * @see com.ibm.portal.resolver.helper.AbstractDataSource#reset(com.ibm.portal.resolver.data.DataSource)
	 * @throws IllegalStateException
	 *             this method is not supported!
	 */
	@Override
	public void reset(final DataSource aDelegate) {
		// Blocked because only reset(CharDataSource) sets the typed delegate that write needs.
		throw new IllegalStateException("Don't call me.");
	}

	/**
	 * @see com.ibm.portal.resolver.data.ByteDataSource#write(java.io.OutputStream)
	 */
	public OutputStream write(final OutputStream out) throws IOException {
		try {
			// Closing the returned writer flushes the buffered and encoded chars into out, and the
			// proxy keeps out open for the caller.
			this.delegate.write(new BufferedWriter(new OutputStreamWriter(new OutputStreamProxy(out), this.getCharset()), this.bufferSize)).close();
		} catch (final ParseException e) {
			// A content type that cannot be parsed surfaces as an IOException.
			throw new LocalizedIOException(e);
		}
		// The caller's own stream is returned, not the proxy.
		return out;
	}
}
