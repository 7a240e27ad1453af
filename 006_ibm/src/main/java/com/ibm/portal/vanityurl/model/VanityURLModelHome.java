package com.ibm.portal.vanityurl.model;

/**
 * Model home.
 * 
 */
public interface VanityURLModelHome
{

    /**
     * @return true if the model supports vanity URLs.
     */
    boolean isVanityURLSupportEnabled();
}
