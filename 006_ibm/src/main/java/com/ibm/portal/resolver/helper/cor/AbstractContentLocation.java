/*
 * Base for content locations. It builds the batch introspector lookup on the per-URI
 * getIntrospector that subclasses provide, and it reports no attributes.
 */
package com.ibm.portal.resolver.helper.cor;

import com.ibm.content.operations.registry.spi.ContentLocation;
import com.ibm.content.operations.registry.spi.Introspector;

import java.net.URI;
import java.util.Properties;

/**
 * 
 * This class provides a default implementation returning no attributes and a
 * default implementation of Introspectors.
 */
public abstract class AbstractContentLocation implements ContentLocation {
    private static final String COPYRIGHT =
                          "Licensed Materials - Property of Examplesoft, 5724-E76, 5724-E77, 5724-I29 "
                        + "and 5655-Y16, (C) Copyright Examplesoft 2001, 2014 - All Rights reserved. "
                        + "US Government Users Restricted Rights - Use, duplication or "
                        + "disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

    /**
     * @see com.ibm.content.operations.registry.spi.ContentLocation#getIntrospectors(java.net.URI[])
     */
    public Introspector[] getIntrospectors(URI[] uriArray) {
        // The result has the same length and order as the input, with one getIntrospector call per
        // URI. An empty array yields an empty array.
        Introspector[] introspectorArray = new Introspector[uriArray.length];
        for (int i = 0; i < uriArray.length; ++i) {
            introspectorArray[i] = getIntrospector(uriArray[i]);
        }
        return introspectorArray;
    }

    /**
     * @see com.ibm.content.operations.registry.spi.ContentLocation#getAttributes()
     */
    public Properties getAttributes() {
        // Returns null rather than an empty Properties object, so callers must check for null;
        // subclasses that carry attributes override this.
        return null;
    }
}
