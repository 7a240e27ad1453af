package com.ibm.portal.resolver.exceptions;

import com.ibm.portal.resolver.WpResolverApiMessages;
import com.ibm.wps.util.MessageCode;

import java.util.Locale;

/**
 * Exception thrown when a caller attempts to invoke an API using an illegal
 * parameter value / combination or invalid arguments.
 */
public abstract class InvalidParameterException extends ResolutionException {

	/*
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
	private static final MessageCode MSG_CODE = WpResolverApiMessages.WP_RESOLVER_API_IVP_1;

	/**
	 * Constructor.
	 */
	protected InvalidParameterException() {
		/* nothing to do */
	}

	/**
	 * Constructor.
	 */
	protected InvalidParameterException(Throwable aCause) {
		super(aCause);
	}

	/**
	 * Subclasses must implement this method and return a representation of the
	 * invalid parameter.
	 * <p>
	 * The returned value is used as the argument of the title message.
	 */
	protected abstract Object getParameter();

	/**
	 * Subclasses may override
	 * <p>
	 * 
	 * @see com.ibm.wps.util.ExceptionUtils
	 */
	public String getTitle(Locale aLocale) {
		// getParameter is evaluated on every call and is the only message argument. This class
		// does not override getStatus.
		return Helper.getTitle(MSG_CODE, new Object[] {getParameter()}, aLocale);
	}
}
