/*
 * Redeclares the vanity URL model controller home in this package with its own JNDI name; its
 * getter returns this package's provider, which extends the vanityurl package's provider.
 */
package com.ibm.portal.model.controller;

public interface VanityURLModelControllerHome extends com.ibm.portal.vanityurl.model.controller.VanityURLModelControllerHome 
{
    /** The service JNDI name of the {@link com.ibm.portal.vanityurl.model.controller.VanityURLModelController} */
    public static final String JNDI_NAME = "portal:service/model/controller/VanityURLModelController";
    
    /**
     *  @see com.ibm.portal.vanityurl.model.controller.VanityURLModelControllerProvider
     */
    public VanityURLModelControllerProvider getVanityURLModelControllerProvider();
}
