package com.ibm.portal.model;

/**
 * This is the vanity URL model home interface.
 * You can lookup a vanity URL model home using the VanityURLModelHome.JNDI_NAME.
 *
 * @see VanityURLModelProvider
 */
public interface VanityURLModelHome extends com.ibm.portal.vanityurl.model.VanityURLModelHome
{
   /**
     * The JNDI name of the object.
     */
    public static final String JNDI_NAME = "portal:service/model/VanityURLModelHome";

    /**
     * Returns the vanity URL model provider.
     *
     * @return the vanity URL model provider
     */
    public VanityURLModelProvider getVanityURLModelProvider();
}
