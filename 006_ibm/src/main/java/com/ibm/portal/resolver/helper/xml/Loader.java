package com.ibm.portal.resolver.helper.xml;

import java.net.URL;

import javax.xml.transform.Source;
import javax.xml.transform.Templates;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.stream.StreamSource;

/**
 * Helper class to load templates from class resources.
 */
public class Loader {

    private static final String COPYRIGHT = "Licensed Materials - Property of ExampleCo, " +
    		"5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright " +
    		"ExampleCo Corp. 2001, 2012 - All Rights reserved. US Government " +
    		"Users Restricted Rights - Use, duplication or disclosure " +
    		"restricted by GSA ADP Schedule Contract with ExampleCo Corp.";

    /**
     * Create a new Templates object.
     *
     * @param context Resource context object to access the resource.
     * @param key Resouce to load
     * @return New templates object loaded with content of the resource.
     * @throws TransformerConfigurationException
     * @throws TransformerFactoryConfigurationError
     */
    public static Templates newTemplates(Class context, String key) throws TransformerConfigurationException,
        TransformerFactoryConfigurationError
    {
        // A new factory is discovered through JAXP on every call. Callers that build many
        // templates can pass one shared factory to the three-argument overload.
        return newTemplates(context, TransformerFactory.newInstance(), key);
    }
    
    /**
     * Create a new Templates object.
     *
     * @param context Context for resource
     * @param factory Factory to make Templates objects
     * @param key Resource key
     * @return Templates object.
     * @throws TransformerConfigurationException
     */
    public static Templates newTemplates(Class context, TransformerFactory factory, String key)
        throws TransformerConfigurationException
    {
        // The stylesheet is compiled once here. The resulting Templates can be reused across
        // threads to create Transformers.
        return factory.newTemplates(newTemplatesSource(context, key));
    }
    
    /**
     * Create a new Source object.
     *
     * @param context Context for resource
     * @param key Resouce to load
     * @return Source object stream loaded with key resource
     */
    public static Source newTemplatesSource(Class context, String key) {
        // Class.getResource resolves a key without a leading slash against the package of context,
        // and a key with one against the classpath root. getResourceAsStream below uses the same
        // rule, so both lookups find the same resource.
        URL url = context.getResource(key);
        // The system ID lets relative xsl:include and xsl:import resolve next to the stylesheet,
        // also inside a jar. If the resource is missing, the raw key is used as the system ID.
        String base = (url != null ? url.toExternalForm() : key);
        // The stream is not closed here. Reading it and releasing it is left to whoever consumes
        // the returned Source.
        return new StreamSource(context.getResourceAsStream(key), base);
    }
    
}
