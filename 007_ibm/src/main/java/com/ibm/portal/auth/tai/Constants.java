package com.ibm.portal.auth.tai;

/**
 * Interface fields are implicitly public static final. Classes implementing this interface can use
 * these names unqualified.
 */
public interface Constants {
	/** Attribute name for user name when returning this TAI.<br> Used to retrieve the IDP user name. */
	static final String IDP_USER_NAME = "external.name";
	/** Attribute name for provider when returning this TAI */
	static final String IDP_PROVIDER = "external.provider";
	/** Cookie name for the IBM Login type cookie */
	static final String COOKIE_NAME_IBM_LOGIN_TYPE = "ibm.login.type";
	/** Cookie value for Basic Auth the IBM Login type cookie */
	static final String COOKIE_VALUE_BASICAUTH = "basicauth";
}
