/*
 * Signals that no user could be resolved, as one kind of failed credential check, carrying either
 * a message or a cause.
 */
package com.ibm.portal.auth.tai;

public class UserNotFoundException extends CredentialsNotAuthenticatedException {

	private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, 5724-E76, 5655-R17, and 5655-M44, (C) Copyright Example Corp. 2001, 2010 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * Both constructors simply pass their argument to the matching superclass constructor.
	 */
	public UserNotFoundException (String message) {
		super(message);
	}
	
	public UserNotFoundException(Throwable e) {
		super(e);
	}

}
