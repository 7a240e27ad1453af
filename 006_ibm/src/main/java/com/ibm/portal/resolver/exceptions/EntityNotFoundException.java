package com.ibm.portal.resolver.exceptions;

import com.ibm.portal.resolver.WpResolverApiMessages;
import com.ibm.wps.util.MessageCode;

import java.util.Locale;

/**
 * Exception thrown when a resolution request cannot be satisfied because the
 * possible request target does not exist.
 */
public abstract class EntityNotFoundException extends ResolutionException {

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
	private static final MessageCode MSG_CODE = WpResolverApiMessages.WP_RESOLVER_API_ENF_1;

	/**
	 * Constructor.
	 */
	protected EntityNotFoundException() {
		/* nothing to do */
	}

	/**
	 * Constructor.
	 */
	protected EntityNotFoundException(Throwable aCause) {
		super(aCause);
	}

	/**
	 * <b>404</b> Requested Target Not Found: The requested entity does not
	 * exist.
	 * 
	 * @return <b>404</b> - <b>Not Found</b>
	 */
	public int getStatus() {
		// The code is fixed at 404. EntityDeletedException overrides it with 410.
		return 404;
	}

	/**
	 * Subclasses must implement this method and return the entity that was
	 * not found.
	 * <p>
	 * The returned value is used as the argument of the title message.
	 */
	protected abstract Object getEntity();
	
	/**
	 * Subclasses may override
	 * <p>
	 * 
	 * @see com.ibm.wps.util.ExceptionUtils
	 */
	public String getTitle(Locale aLocale) {
		// getEntity is called on every title request, once per locale. Its value, which may be
		// null, is the only message argument.
		return Helper.getTitle(MSG_CODE, new Object[] {getEntity()}, aLocale);
	}
}
