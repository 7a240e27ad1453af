package com.ibm.portal.spa.parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * This filter allows for further refinements of the default content handler.
 */
public interface StaticPageParser extends StaticPageFilter {
    
    /**
     * Content type this parser handles, as requested from StaticPageParserFactory.createParser.
     * Here a null error handler drops all errors, unlike SkinURIParser and ThemeURIParser, where
     * null selects NullErrorHandler.
     */
    public String getContentType();

	/**
	 * Process the layout markup file. The parser is thread local, no
	 * synchronization is required.
	 * 
	 * @throws IOException Parse problems (SAX exceptions are auto-unwrapped
	 * to the origin exception).
	 */
	void parse( final InputStream in ) throws IOException;

	// --------------------------------------------------------------------------
	// SPA: Methods supported by SPA engine for error handling.
	// --------------------------------------------------------------------------

	/**
	 * Set the error handler of underlying parser. A parser does not need to
	 * support a fail-safe operation mode and can abort in case of errors.
	 * 
	 * @param newHandler New error handler, or <i>null</i> to drop all
	 *            errors.
	 * @return Previous error handler of the parser, never <i>null</i>.
	 * @see ErrorHandler
	 */
	ErrorHandler setErrorHandler( final ErrorHandler newHandler );
}
