package com.ibm.portal.wcm.plr;

/**
 * Encapsulates lookup access to bean list providers registered in the portal
 * server.
 * 
 */
public interface BeanListProviderLookup {

    /**
     * Resolves a provider by key; a failed lookup is reported as BeanListProviderException.
     */
    BeanListProvider getBeanListProvider(String key) throws BeanListProviderException;
}
