package com.ibm.portal.resolver.admin;

/**
 * A collection of handy constants for the administration of the resolvers.
 */
public interface Constants {
		
	/**
	 * The POC Admin page internal scheme. 
	 */
	public static final String SCHEME_ADMIN_PAGE 			= "adminpage";

	
}
