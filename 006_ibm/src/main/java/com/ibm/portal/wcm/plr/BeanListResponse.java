package com.ibm.portal.wcm.plr;

/**
 * Encapsulates the data associated with a response from a BeanListProvider
 * 
 * 
 */
public interface BeanListResponse {

    /**
     * Both accessors may throw, so cache data can fail independently of the list.
     */
    CacheSpec getCacheSpec() throws BeanListProviderException;

    BeanList getBeanList() throws BeanListProviderException;
}
