package com.ibm.portal.resolver.exceptions;

import com.ibm.portal.resolver.WpResolverApiMessages;
import com.ibm.wps.util.MessageCode;

import java.util.Locale;

/**
 * Exception thrown when a particular entity has been requested and it has
 * been deleted.
 */
public abstract class EntityDeletedException extends EntityNotFoundException {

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
	private static final MessageCode MSG_CODE = WpResolverApiMessages.WP_RESOLVER_API_ED_1;

	/**
	 * Constructor.
	 */
	protected EntityDeletedException() {
		/* nothing to do */
	}

	/**
	 * Constructor.
	 */
	protected EntityDeletedException(Throwable aCause) {
		super(aCause);
	}

	/**
	 * <b>410</b> Requested Target Deleted: The requested {@code ENTITY} has
	 * been deleted.
	 * 
	 * @return <b>410</b> - <b>Gone</b>
	 */
	public int getStatus() {
		// Overrides the inherited 404, so a deleted entity is reported as gone rather than as
		// never found.
		return 410;
	}

	/**
	 * Subclasses may override
	 * <p>
	 * 
	 * @see com.ibm.wps.util.ExceptionUtils
	 */
	public String getTitle(Locale aLocale) {
		// Differs from the inherited getTitle only in the message code. The entity from the
		// subclass is the single message argument.
		return Helper.getTitle(MSG_CODE, new Object[] {getEntity()}, aLocale);
	}
}
