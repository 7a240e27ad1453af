package com.ibm.portal.spa.parser;

import java.io.IOException;

/** This theme processor factory allows to parse theme layout files within a single parsing stage. 
 */
public interface ThemeParserFactory {

	/** Set the error handler used for parsers.
     * 
     * @return Previous error handler. */
    ErrorHandler setErrorHandler( final ErrorHandler newHandler );
    
    /** Create a new instance of a parser. No internal state is stored in this
     * parser instance, so after completion of the processing it can be 
     * directly re-used.
     * 
     * @return layout parser, never <i>null</i>.
     * @throws IOException No memory left or another IO problem. */
    public ThemeParser createParser(String contentType) throws IOException;
}
