package com.ibm.portal.outbound.config.service;

/**
 * A home (interface) set up to facilitate the retrieval of OutboundConnectionModel
 * Instances.
 *
 */
public interface OutboundConnectionModelHome
{
    /**
     * The JNDI name under which a ServiceReference to an OutboundConnectionModelHome
     * implementation object can be located.
     */
    public static final String JNDI_NAME = "portal:service/model/OutboundConnectionModel";

    /**
     * Get the OutboundConnectionModelProvider.
     * @return a Provider for OutboundConnectionModel (non-null)
     */
    public abstract OutboundConnectionModelProvider getOutboundConnectionModelProvider();
}
