package com.ibm.portal.spa.parser;

import java.io.IOException;

/**
 * This parser factory is used to reduce the number of temporary objects
 * required for XML parsing and also allows for special thread local processing
 * of XML, e.g. including additional processing instructions or handler
 * information.
 */
public interface FilenameParserFactory {

    /**
     * Create a new instance of a parser. No internal state is stored in this
     * parser instance, so after completion of the procesing it can be directly
     * re-used.
     *
     * @return Layout parser, never <i>null</i>.
     * @throws IOException No memory left or another IO problem.
     */
    public FilenameParser createParser() throws IOException;
}
