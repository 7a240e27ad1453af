/*
 * Abstract exception for a rejected user ID. It is a sibling of PasswordInvalidException under
 * AuthenticationException, so one catch of that parent handles both.
 */
package com.ibm.portal.auth.exceptions;

public abstract class UserIDInvalidException extends AuthenticationException {

	private static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Example Vendor 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * Public constructor.
	 * 
	 * @param cause
	 *            the cause of this exception.
	 */
	public UserIDInvalidException(final Throwable cause) {

		// Forwards the cause to AuthenticationException, which requires one.
		super(cause);
	}

}
