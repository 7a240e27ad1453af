package com.ibm.portal.cp.resources.builder;

import com.ibm.content.operations.registry.api.Context;

import java.util.Map;

/**
 * Plugged in through the named extension point, with the class read from the class attribute and
 * default and fallback extension ids. The tuples map each key to an array of values, so one key
 * can carry several values.
 */
public interface CustomResourceBuilderProvider {
    
    /**
     * Extension point for CustomResourceBuilderProvider.
     */
    String EXTENSION_POINT_ID = 
        "com.ibm.portal.cp.CustomResourceBuilderProvider"; //$NON-NLS-1$

    /**
     * Default implementation of CustomResourceBuilderProvider.  
     */
    String DEFAULT_EXTENSION_ID = 
        "com.ibm.wps.cp.DefaultCustomResourceBuilderProvider"; //$NON-NLS-1$

    /**
     * Fallback implementation of CustomResourceBuilderProvider.  
     */
    String FALLBACK_EXTENSION_ID = 
        "com.ibm.wps.cp.FallbackCustomResourceBuilderProvider"; //$NON-NLS-1$

    /**
     * Name of the 'class' attribute in the extension point.
     */
    String ATTR_CLASS = "class"; //$NON-NLS-1$

    /**
     * Returns a custom resource builder for the given context and parameters.
     * @param context a {@link Context}
     * @param tuples parameter map
     * @return custom resource builder
     */
    CustomResourceBuilder getResourceBuilder(Context context,
                                             Map<String, String[]> tuples)
        throws ResourceBuilderException;
}
