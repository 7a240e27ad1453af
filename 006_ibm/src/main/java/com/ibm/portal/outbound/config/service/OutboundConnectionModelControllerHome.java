package com.ibm.portal.outbound.config.service;

/**
 * A home (interface) set up to facilitate the retrieval of OutboundConnectionModelController
 * Instances.
 *
 */
public interface OutboundConnectionModelControllerHome
{
	/**
	 * The JNDI name under which a ServiceReference to an OutboundConnectionModelControllerHome
	 * implementation object can be located.
	 */
	public static final String JNDI_NAME = "portal:service/model/OutboundConnectionModelController";

	/**
	 * Get the OutboundConnectionModelControllerProvider.
	 * @return a Provider for OutboundConnectionModelController (non-null)
	 */
	public abstract OutboundConnectionModelControllerProvider getOutboundConnectionModelControllerProvider();
}
