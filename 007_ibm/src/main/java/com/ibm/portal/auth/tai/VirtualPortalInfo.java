package com.ibm.portal.auth.tai;

/**
 * Realm, context root and hostname of one virtual portal, as returned by VirtualPortalLookup.
 */
public interface VirtualPortalInfo {
	
	/**
	 * Returns the realm for this virtual portal
	 * @return realm name
	 */
	public String getRealm ();
	
	/**
	 * Returns the context for this virtual portal
	 * @return context root
	 */
	public String getContext ();
	
	/**
	 * Returns the hostname for this virtual portal
	 * @return hostname
	 */
	public String getHostname ();

}
