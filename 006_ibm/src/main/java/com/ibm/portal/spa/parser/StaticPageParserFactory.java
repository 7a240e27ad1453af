package com.ibm.portal.spa.parser;

import java.io.IOException;

/** This parser factory implementation is used to reduce the number of temporary objects
 * created for XML parsing and also allows for special thread local processing of 
 * XML, e.g. including additional processing instructions etc. 
 * 
 */
public interface StaticPageParserFactory {

	/** Create a new instance of a parser. No internal state is stored in this
     * parser instance, so after completion of the processing it can be 
     * directly re-used.
     * 
     * @return page parser, never <i>null</i>.
     * @throws IOException No memory left or another IO problem. */
    public StaticPageParser createParser( String contentType ) throws IOException;

}
