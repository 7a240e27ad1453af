package com.ibm.portal.cp.resources.builder;

import com.ibm.portal.ObjectID;
import com.ibm.portal.cp.resources.CustomResource;

import java.net.URI;
import java.util.Collection;
import java.util.List;

/**
 * Turns parameter sets into CustomResource objects, either one at a time or as a list.
 */
public interface CustomResourceBuilder {

    /**
     * The values a builder reads for one resource. Categories may be null, while the URI and
     * ObjectID are used as given.
     */
    interface ResourceParameters {
        /**
         * @return a {@link Collection} of category
         *         {@link String}s or <code>null</code>
         */
        Collection<String> getCategories();
    
        /**
         * @return an {@link ObjectID}
         */
        ObjectID getObjectID();
    
        /**
         * @return a {@link URI}
         */
        URI getURI();
    }

    /**
     * @param resourceParameters a {@link ResourceParameters}
     * @return a {@link CustomResource}
     */
    CustomResource build(
            ResourceParameters resourceParameters)
            throws ResourceBuilderException;
    
    /**
     * @param resourceParameters a {@link List} of
     *                           {@link ResourceParameters}
     * @return a {@link List} of {@link CustomResource}s
     */
    List<CustomResource> build(
            List<ResourceParameters> resourceParameters)
            throws ResourceBuilderException;
}
