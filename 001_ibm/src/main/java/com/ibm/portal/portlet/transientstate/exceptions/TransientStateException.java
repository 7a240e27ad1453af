package com.ibm.portal.portlet.transientstate.exceptions;

import com.ibm.portal.Localized;

/**
 * Checked exception.
 * For example use when speaking to third-classes or APIs which cannot accept runtime exceptions
 */
public abstract class TransientStateException extends java.lang.Exception implements Localized  {
	private static final String COPYRIGHT =
			"Licensed Materials - Property of IBM, 5724-E76, 5724-E77, and 5655-M44, (C) Copyright IBM Corp. 2001, 2005 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * Fixed so serialized instances stay readable across recompiles; change it only when the
	 * serialized form changes.
	 */
	static final long serialVersionUID = 5101L;
	
	/**
	 * Protected on an abstract class: only subclasses create these.
	 */
	protected TransientStateException() {
		super();
	}

	protected TransientStateException(Throwable cause) {
		super(cause);
	}
	
}
