/*
 * Provides the default password exit for both EncryptionExit interfaces. Because their method
 * signatures match, one instance can serve either interface. Passwords are turned into their
 * Base64Coder text form and decoded back from it.
 */
package com.ibm.wps.services.credentialvault;

import com.ibm.wps.logging.LogManager;
import com.ibm.wps.logging.Logger;
import com.ibm.wps.security.Base64Coder;

public final class DefaultEncryptionExit implements EncryptionExit, com.ibm.wps.sso.credentialvault.EncryptionExit
{
	private static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft, 5724-E76, 5724-E77, and 5655-M44, (C) Copyright Examplesoft "
			+ "2001, 2005 - All Rights reserved. US Government Users Restricted "
			+ "Rights - Use, duplication or disclosure restricted by GSA ADP "
			+ "Schedule Contract with Examplesoft.";

	private static final Logger logger = LogManager.getLogManager().getLogger(DefaultEncryptionExit.class);

	public char[] encryptPassword(char[] pwd)
	{
		// A null pwd makes String.valueOf(char[]) throw NullPointerException, so callers must
		// always pass an array.
		return com.ibm.wps.security.Base64Coder.base64Encode(String.valueOf(pwd)).toCharArray();
	}

	public char[] decryptPassword(char[] pwd)
	{
		if (logger.isLogging(111))
		{
			// the password itself is never written to the trace
			logger.entry(112, "decryptPassword", "pwd " + (pwd == null ? "null" : "****"));

		}

		char[] decpwd = null;

		decpwd = com.ibm.wps.security.Base64Coder.base64Decode(String.valueOf(pwd)).toCharArray();

		if (decpwd == null)
		{
			logger.entry(112, "decryptPassword", "pwd is null");

		}

		// The caller receives a fresh char array decoded from the given text.
		return com.ibm.wps.security.Base64Coder.base64Decode(String.valueOf(pwd)).toCharArray();

	}
}
