/*
 * Declares how to create an XML data source for an addressed resource.
 */
package com.ibm.portal.resolver.data;

import com.ibm.content.operations.registry.api.Context;

import java.io.IOException;
import java.net.URI;
import java.util.Map;

import javax.xml.transform.TransformerException;

/**
 * Creates xml data sources for a URI.
 */
public interface XmlDataSourceFactory extends DataSourceFactory {

    /**
     * Unlike the byte, char and multipart factories, this factory also declares
     * TransformerException, so callers must handle XML transform failures.
     */
    XmlDataSource newSource(URI uri, String mode, Map<String, String[]> parameters, Context context) throws IOException, TransformerException;

}
