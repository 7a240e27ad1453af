/*
 * Declares how to create a character data source for an addressed resource.
 */
package com.ibm.portal.resolver.data;

import com.ibm.content.operations.registry.api.Context;

import java.io.IOException;
import java.net.URI;
import java.util.Map;

/**
 * Creates char data sources for a URI.
 */
public interface CharDataSourceFactory extends DataSourceFactory {

    /**
     * Takes the same arguments as the byte factory; the result writes characters to a Writer
     * instead of bytes.
     */
    CharDataSource newSource(URI uri, String mode, Map<String, String[]> parameters, Context context) throws IOException;

}
