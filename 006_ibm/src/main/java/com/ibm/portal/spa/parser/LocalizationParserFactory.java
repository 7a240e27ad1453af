package com.ibm.portal.spa.parser;

import java.io.IOException;

/** This parser factory implementation is used to reduce the number of temporary objects
 * created for XML parsing and also allows for special thread local processing of 
 * XML, e.g. including additional processing instructions etc. */
public interface LocalizationParserFactory {

	/** Create a new instance of a parser. No internal state is stored in this
     * parser instance, so after completion of the processing it can be 
     * directly re-used.
     * 
     * @return layout parser, never <i>null</i>.
     * @throws IOException No memory left or another IO problem. */
    public LocalizationParser createParser( final String contentType ) throws IOException;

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
