package com.ibm.portal.cp.resources;

/**
 * A PortalResourceModelHome is an interface for retrieving the PortalResourceModelProvider
 * used to create Resource Models from within WebSphere Portal installations.
 */
public interface PortalResourceModelHome {

    /**
     * This name can be used to look up a reference to the PortalResourceModelHome.
     */
    public static final String JNDI_NAME = "portal:service/model/ResourceModel";

    /**
     * Get the PortalResourceModelProvider.
     * @return the PortalResourceModelProvider.
     */
    public PortalResourceModelProvider getPortalResourceModelProvider();

}
