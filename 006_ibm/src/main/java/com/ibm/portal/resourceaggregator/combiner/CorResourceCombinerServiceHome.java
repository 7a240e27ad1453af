package com.ibm.portal.resourceaggregator.combiner;

import com.ibm.content.operations.registry.api.Context;

/**
 * Resource Combiner Service lookup method using the COR repository for
 * resolving customized resources
 * 
 */
public interface CorResourceCombinerServiceHome extends
        ResourceCombinerServiceHome {

    /** The JNDI Name for the home interface */
    String JNDI_NAME = "portal:service/model/cor/ResourceCombinerService";

    /**
     * Get the ResourceCombinerService implementation for this COR repository
     * 
     * @param corContext
     *            The COR repository context to use
     * @return The ResourceCombinerService implementation
     * @throws Exception
     *             System error occurred
     */
    ResourceCombinerService getResourceCombinerService(Context corContext)
            throws Exception;
}
