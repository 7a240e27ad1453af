/*
 * Abstract checked exception declared by every DNDFactory creation method for rejected arguments.
 * It carries only a message and has no cause constructor.
 */
package com.ibm.portal.dnd;

public abstract class DNDInvalidParametersException extends DNDException {

	private static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Example Vendor 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	private static final long serialVersionUID = -2397270493971841580L;

	/**
	 * Passes the message to DNDException's public constructor.
	 */
	public DNDInvalidParametersException(String errorMsg) {
		super(errorMsg);
	}
}
