/*
 * Declares how to create a byte data source for an addressed resource.
 */
package com.ibm.portal.resolver.data;

import com.ibm.content.operations.registry.api.Context;

import java.io.IOException;
import java.net.URI;
import java.util.Map;

/**
 * Creates byte data sources for a URI.
 */
public interface ByteDataSourceFactory extends DataSourceFactory {

    /**
     * Takes the same arguments as the char, multipart and XML factories; only the returned source
     * type differs.
     */
    ByteDataSource newSource(URI uri, String mode, Map<String, String[]> parameters, Context context) throws IOException;

}
