package com.ibm.portal.auth.tai.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the basic auth TAI messages, used for every locale without a bundle of its own;
 * its keys match the locale bundles, and {0} takes the argument.
 */
public class BasicAuthTAIMessages extends ListResourceBundle {
	@Override
    public Object[][] getContents() {
		return resources;
	}

	private static final Object[][] resources = { 
    	{"INIT_FAILED_INVALID_ESCAPE_1", "EJPSO0002E: Initialization of the TAI failed because of the following invalid token, specified in one of the lists: {0}."} 
    	,{"INIT_FAILED_INVALID_URI_1", "EJPSO0001E: Initialization of the TAI failed because of the following invalid URI, specified in one of the lists: {0}."} 
    	,{"LOGIN_FAILED_1", "EJPSO0003W: The login for user {0} failed."} 
	};
}
