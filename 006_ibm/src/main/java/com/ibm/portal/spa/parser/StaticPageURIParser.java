package com.ibm.portal.spa.parser;

import com.ibm.portal.resolver.data.URIParser;

import java.io.IOException;
import java.net.URI;
import java.util.Map;

/**
 * Static page parser that reads its input from a URI and reports the parsed
 * events to the static page content handler of this filter.
 *
 */
public interface StaticPageURIParser extends StaticPageFilter, URIParser {

    // --------------------------------------------------------------------------
    // Methods
    // --------------------------------------------------------------------------

    /**
     * Parse the document addressed by the given URI, path and parameters.
     *
     * @param docBase Base URI of the document.
     * @param path Path of the document.
     * @param docParams Document parameters.
     * @throws IOException Parse problems.
     */
    public void parse( final URI docBase, final String path, final Map<String, String[]> docParams ) throws IOException;
}
