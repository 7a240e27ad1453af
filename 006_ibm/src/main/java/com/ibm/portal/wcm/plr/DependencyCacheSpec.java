package com.ibm.portal.wcm.plr;

/**
 * Extends the interface for cache spec to include response dependencies. If
 * the response for the bean list provider has dependencies On a that could
 * change and thus invalidate the response, cache spec's returned by bean list
 * providers should implement this interface to indicate the dependencies that
 * exist for the response object
 * 
 * Ex. If a bean list provider used a portlet as a way to calculate the
 * response value, it's cache spec should implement this interface to indicate
 * the portlet as a resource that could possibly invalidate the response.
 * 
 */
public interface DependencyCacheSpec extends CacheSpec {

    /**
     * @return Return the keys that this response is dependent on
     */
    Object[] getDependencyCacheKeys();
}
