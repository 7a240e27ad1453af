package com.ibm.portal.spa.parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * A null error handler means no errors are reported. parse leaves its input stream open, so the
 * caller that opened the stream also closes it.
 */
public interface ThemeParser extends ThemeFilter {

	/**
	 * Set the error handler of underlying parser. A parser does not need to
	 * support a fail-safe operation mode and can abort in case of errors.
	 * 
	 * @param newHandler New error handler, or <i>null</i> for no errors.
	 * @return Previous error handler of the parser, never <i>null</i>.
	 * @see ErrorHandler
	 */
	ErrorHandler setErrorHandler( final ErrorHandler newHandler );
	
    public String getContentType();
	
    /**
     * Process the layout xml content model. The parser is thread local, no
     * synchronization is required.
     * 
     * @param in Input stream containing raw page markup data, not
     *            <I>null</I> and not closed by the parser.
     * @throws IOException Processing-post action itself (including parse
     *             exceptions) indicates a problem with processing.
     * @see java.io.InputStream
     */
	void parse( final InputStream in ) throws IOException;
}
