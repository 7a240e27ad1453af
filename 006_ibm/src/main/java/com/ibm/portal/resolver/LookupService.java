/*
 * Turns a URI, an action and request parameters, with two flags and the request Context, into a
 * Lookup object.
 */
package com.ibm.portal.resolver;

import com.ibm.content.operations.registry.api.Context;

import java.io.IOException;
import java.net.URI;
import java.util.Map;

import javax.xml.transform.TransformerException;

/**
 * Creates the lookup object of a URI.
 */
public interface LookupService {

    /**
     * Callers must handle both IOException and TransformerException, which are declared
     * separately.
     */
    Lookup newLookup(URI id, String action, Map<String, String[]> parameters, boolean frameworkOwned, boolean isCreate, Context ctx)
            throws IOException, TransformerException;

}
