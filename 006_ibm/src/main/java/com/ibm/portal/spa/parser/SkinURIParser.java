package com.ibm.portal.spa.parser;

import com.ibm.portal.resolver.data.URIParser;

/**
 * Combines the skin handler accessors with URI-based parsing; here a null error handler selects
 * NullErrorHandler and does not drop errors.
 */
public interface SkinURIParser extends SkinFilter, URIParser {

	/**
	 * Set the error handler of underlying parser. A parser does not need to
	 * support a fail-safe operation mode and can abort in case of errors.
	 * 
	 * @param newHandler
	 *            New error handler, uses <i>NullErrorHandler</i> implementation
	 *            if <i>null</i>.
	 * @return Previous error handler of the parser, never <i>null</i>.
	 * @see ErrorHandler
	 */
	ErrorHandler setErrorHandler( final ErrorHandler newHandler );
}
