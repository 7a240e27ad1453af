package com.ibm.portal.resolver.exceptions;

import com.ibm.portal.resolver.WpResolverApiMessages;
import com.ibm.wps.util.MessageCode;

import java.util.Locale;

/**
 * Exception thrown when a service cannot respond to a request because
 * authentication or authorization has failed.
 */
public abstract class AccessControlFailedException extends ResolutionException {

	/**
	 * Copyright notice.
	 */
	private static final String COPYRIGHT = "Licensed Materials - Property of Example Software, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Example Software 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software."; //$NON-NLS-1$

	/*
	 * Serialization ID.
	 */
	private static final long serialVersionUID = 7L;

	/**
	 * Default message code for this exception.
	 */
	private static final MessageCode MSG_CODE = WpResolverApiMessages.WP_RESOLVER_API_ACF_0;

	/**
	 * Constructor.
	 */
	public AccessControlFailedException() {
		/* nothing to do */
	}

	/**
	 * Constructor.
	 */
	public AccessControlFailedException(Throwable aCause) {
		// The cause is handed to ResolutionException unchanged.
		super(aCause);
	}

	/**
	 * <b>401</b> Access Control Failed: Authentication or authorization to a
	 * resource has failed.
	 * 
	 * @return <b>401</b> - <b>Unauthorized</b>
	 */
	public int getStatus() {
		// The code is fixed at 401 for both authentication and authorization failures. Subclasses
		// can override it.
		return 401;
	}

	/**
	 * @see com.ibm.wps.util.ExceptionUtils
	 */
	public String getTitle(Locale aLocale) {
		// The title message takes no arguments, hence the empty parameter array.
		return Helper.getTitle(MSG_CODE, new Object[0], aLocale);
	}
}
