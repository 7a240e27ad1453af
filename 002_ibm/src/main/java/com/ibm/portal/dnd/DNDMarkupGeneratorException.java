/*
 * Abstract checked exception declared by every begin and end method of DNDMarkupGenerator; the
 * library include methods do not declare it.
 */
package com.ibm.portal.dnd;

public abstract class DNDMarkupGeneratorException extends DNDException {

	private static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Example Vendor 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	private static final long serialVersionUID = 8945575026107363623L;

	/**
	 * Forwards only a message; no cause can be attached.
	 */
	public DNDMarkupGeneratorException(String errorMsg) {
		super(errorMsg);
	}
}
