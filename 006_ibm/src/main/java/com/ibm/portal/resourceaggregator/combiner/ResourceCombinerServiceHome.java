package com.ibm.portal.resourceaggregator.combiner;

/**
 * Interface that provides the methods for creating ResourceList and
 * ResourceURIVariations instances
 */
public interface ResourceCombinerServiceHome {

    /**
     * Create a new ResourceList instance for populating a list of resource
     * URIs.
     * 
     * @param resourceType
     *            Type of resources this list will contain i.e. CSS
     * @return A new empty ResourceList
     */
    ResourceList createResourceList(ResourceCombinerService.ResourceType resourceType);

    /**
     * Creates a new, empty ResourceURIVariations object
     * 
     * @return A new empty ResourceURIVariations
     */
    ResourceURIVariations createResourceVariations();

}
