package com.ibm.portal.auth.tai;

import java.net.URL;
import java.util.List;

/**
 * Contract for implementations registered under EXTENSION_POINT_ID. VirtualPortalLookupProxy loads
 * the first matching one and forwards every call to it.
 */
public interface VirtualPortalLookup {

	/**
	 * Must equal the id VirtualPortalLookupProxy reads from the registry, which it holds as a
	 * separate literal.
	 */
	public static final String EXTENSION_POINT_ID = "com.ibm.portal.auth.tai.VirtualPortalLookup";
	
	/**
	 * Returns the VirtualPortalInfo object for this virtual portal
	 * @param url the protected URL
	 * @return virtual portal info
	 */
	public VirtualPortalInfo getVirtualPortalInfo (URL url);
	
	/**
	 * Determines the user's realm for the given host and path
	 * @param host
	 * @param path
	 * @return realm
	 */
	public String determineUserRealm (String host, String path);
	
	/**
	 * Determines the default home realm
	 * @return realm
	 */
	public String determineDefaultRealm ();
	
	/**
	 * Checks whether the user is in the repository of the virtual portal
	 * @param vp_info
	 * @param username
	 */
	public boolean isUserInRepository(VirtualPortalInfo vp_info, String username);
	
	/**
	 * Gets the role mappings of the user.
	 *
	 * @param vp_info
	 * @param username
	 */
	public List<String> getRoleMappingsForUser(VirtualPortalInfo vp_info, String username);
}
