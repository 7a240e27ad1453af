package com.ibm.portal.outbound.config;

/**
 * The <code>OutboundConnectionProfileLocator</code> is the entry-point to the management of outbound
 * profiles.
 * 
 * @see OutboundConnectionProfile
 */
public interface OutboundConnectionProfileLocator extends
		AdministrableLocator<OutboundConnectionProfile> {

	/**
	 * Finds the global default outbound profile.
	 * 
	 * @return the global default outbound connection profile.
	 */
	public OutboundConnectionProfile findGlobalProfile();

	/**
	 * Finds the outbound profile for the given virtual portal name.
	 * 
	 * @param virtualPortalName
	 *            the name of the virtual portal (context) for which a specific
	 *            or global profile should be found
	 * @return the found profile
	 */
	public OutboundConnectionProfile findScopedProfile(String virtualPortalName);


	/**
	 * Finds the internal outbound profile known as &quot;system&quot;.
	 * 
	 * @return the internal outbound profile instance "system"
	 */
	public OutboundConnectionProfile findSystemProfile();

}
