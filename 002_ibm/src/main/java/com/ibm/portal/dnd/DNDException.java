/*
 * Abstract checked base for drag-and-drop failures. It also implements Localized, so concrete
 * subclasses must provide whatever Localized declares alongside the plain message.
 */
package com.ibm.portal.dnd;

import com.ibm.portal.Localized;

public abstract class DNDException extends java.lang.Exception implements
		Localized {

	private static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Example Vendor 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/** The serial version uid. */
	private static final long serialVersionUID = -201008185685867626L;

	/**
	 * Protected constructor.
	 */
	protected DNDException() {
		super();
	}

	/**
	 * Both message-carrying subclasses in this package reach Exception through this public
	 * constructor, not the protected no-argument one.
	 */
	public DNDException(String errorMsg) {
		super(errorMsg);
	}
}
