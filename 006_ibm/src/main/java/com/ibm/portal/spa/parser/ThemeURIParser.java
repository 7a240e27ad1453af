package com.ibm.portal.spa.parser;

import com.ibm.portal.resolver.data.URIParser;

/** This interface allows the SPA server to execute an XML parser operation without
 * directly being dependant on the implementation. */
public interface ThemeURIParser extends ThemeFilter, URIParser {

	/**
	 * Set the error handler of underlying parser. A parser does not need to
	 * support a fail-safe operation mode and can abort in case of errors.
	 * 
	 * @param newHandler New error handler, uses <i>NullErrorHandler</i> 
     * implementation if <i>null</i>.
	 * @return Previous error handler of the parser, never <i>null</i>.
	 * @see ErrorHandler
	 */
	ErrorHandler setErrorHandler( final ErrorHandler newHandler );
	
}
