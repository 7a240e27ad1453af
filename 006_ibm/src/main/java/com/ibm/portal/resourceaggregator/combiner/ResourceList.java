package com.ibm.portal.resourceaggregator.combiner;

/**
 * Represents a list of resources that will be combined together into a single
 * resource prior to sending it to the client.
 * 
 */
public interface ResourceList {

    /**
     * Returns the resource type for the list
     * 
     * @return The resource type
     */
    ResourceCombinerService.ResourceType getType();

    /**
     * Adds the URI variations to the list.
     * 
     * @param uriVariations
     *            Single URI variation to combine together
     * @return This list
     */
    ResourceList add(final ResourceURIVariations uriVariations);

    /**
     * Adds the URI variations to the list
     * 
     * @see #add(ResourceURIVariations)
     * 
     * @param uriVariations
     *            Vararg array of URI variations to add
     * @return This list
     */
    ResourceList add(final ResourceURIVariations... uriVariations);

}
