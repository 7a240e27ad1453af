/*
 * Turns a list of resource parameters into resources by calling the single-item build, which
 * subclasses supply, once per entry in list order. Only non-null results are kept, and optional
 * FINER tracing wraps the loop.
 */
package com.ibm.portal.cp.resources.builder;

import com.ibm.portal.cp.resources.CustomResource;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AbstractCustomResourceBuilder 
        implements CustomResourceBuilder {
    
    private static final String COPYRIGHT = "Licensed " +
            "Materials - Property of ExampleSoft, 5724-E76, " +
            "5724-E77, 5724-I29 and 5655-Y16, (C) " +
            "Copyright ExampleSoft Ltd. 2001, 2014 - All Rights " +
            "reserved. US Government Users Restricted " +
            "Rights - Use, duplication or disclosure " +
            "restricted by GSA ADP Schedule Contract " +
            "with ExampleSoft Ltd.";
    private static final String LOG_CLASS =
            AbstractCustomResourceBuilder.class.getCanonicalName();
    private static final Logger LOGGER =
            Logger.getLogger(LOG_CLASS);
    /**
     * Matches the level at which Logger.entering and Logger.exiting record, so the one isLoggable
     * check decides both trace calls.
     */
    private static final Level DEFAULT_LEVEL = Level.FINER;

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.portal.cp.resources.builder.
     *     CustomResourceBuilder#build(java.util.List)
     */
    @Override
    public List<CustomResource> build(
            List<ResourceParameters> resourceParameters)
            throws ResourceBuilderException {
        boolean isLoggable = LOGGER.isLoggable(
                DEFAULT_LEVEL);
        if (isLoggable) {
            LOGGER.entering(
                    LOG_CLASS, 
                    "build(List)");
        }
        // Sized to the input, which is an upper bound because null results are skipped. A null
        // list throws NullPointerException here, and an empty list returns an empty list.
        List<CustomResource> resources = 
                new ArrayList<CustomResource>(
                        resourceParameters.size());
        for (ResourceParameters specs:
                resourceParameters) {
            // A ResourceBuilderException from any entry ends the whole call, with no partial list
            // returned and no exiting trace.
            CustomResource resource =
                    this.build(specs);
            // Example: three parameters where the second builds null give a list of two resources,
            // in their original order.
            if (resource != null) {
                resources.add(resource);
            }
        }
        if (isLoggable) {
            LOGGER.exiting(
                    LOG_CLASS, 
                    "build(List)",   //$NON-NLS-1$
                    resources);
        }
        return resources;
    }
}
