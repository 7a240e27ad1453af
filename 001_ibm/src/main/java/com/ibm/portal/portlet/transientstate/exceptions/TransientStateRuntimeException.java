/*
 * Abstract unchecked base exception for the transient state service that also implements
 * Localized; it has only protected constructors, so it is thrown only through subclasses, either
 * bare or wrapping an underlying cause.
 */
package com.ibm.portal.portlet.transientstate.exceptions;

import com.ibm.portal.Localized;

/**Base exception for runtime exception managed by this portlet service.  
 */
public abstract class TransientStateRuntimeException extends RuntimeException implements Localized {
	private static final String COPYRIGHT =
			"Licensed Materials - Property of IBM, 5724-E76, 5724-E77, and 5655-M44, (C) Copyright IBM Corp. 2001, 2005 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Same serialization version value as the checked TransientStateException.
	 */
	static final long serialVersionUID = 5101L;
	
	protected TransientStateRuntimeException(){
		super();
	}

	/**
	 * RuntimeException(Throwable) takes its detail message from cause.toString(), or null when
	 * cause is null.
	 */
	protected TransientStateRuntimeException(Throwable cause) {
		super(cause);
	}

	
}
