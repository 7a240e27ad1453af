package com.ibm.portal.cor.service;

/**
 * Provides access to the model provider of the vanity URL node model.
 */
public interface VanityURLModelHome extends com.ibm.portal.vanityurl.model.VanityURLModelHome
{
	/**
	 * The JNDI name of this object
	 */
	public static final String JNDI_NAME = "portal:service/model/cor/VanityURLModelHome";

	/**
	 * Returns the model provider.
	 *
	 * @return the model provider
	 */
	public VanityURLModelProvider getVanityURLModelProvider();
}
