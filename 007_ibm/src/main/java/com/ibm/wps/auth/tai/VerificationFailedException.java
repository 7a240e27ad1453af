package com.ibm.wps.auth.tai;

import com.ibm.portal.auth.tai.AuthEstablishException;

/**
 * This exception indicates that an error occurred using an Open ID
 * authentication token i.e. a broken or incorrect authentication handshake.
 * 
 */
public class VerificationFailedException extends AuthEstablishException {
	protected static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems, 5724-E76, 5655-R17, and "
			+ "5655-M44, (C) Copyright Northwind Systems 2001, 2011 - All Rights reserved. US "
			+ "Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Northwind Systems";

	/**
	 * Keep this value unchanged so serialized instances stay readable.
	 */
	private static final long serialVersionUID = 5824123836395365578L;

	/**
	 * Constructor with a detailed message.
	 * 
	 * @param message
	 *            the detailed message.
	 */
	public VerificationFailedException(String message) {
		// The message is passed unchanged to the superclass constructor.
		super(message);
	}

}
