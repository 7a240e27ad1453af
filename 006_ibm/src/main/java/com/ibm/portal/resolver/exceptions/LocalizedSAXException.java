package com.ibm.portal.resolver.exceptions;

import com.ibm.portal.ListModel;
import com.ibm.portal.Localized;
import com.ibm.portal.LocalizedStatus;

import java.util.Locale;

import org.xml.sax.SAXException;

/**
 * <code>SAXException</code> carrying a localized status.
 *
 * @see Localized
 */
public class LocalizedSAXException extends SAXException implements LocalizedStatus, Constants {

	/**
	 * Copyright notice.
	 */
	private static final String COPYRIGHT = "Licensed Materials - Property of Example Software, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Example Software 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software."; //$NON-NLS-1$

	/**
	 * Response code used if none is provided.
	 */
	protected final static int SC_DEFAULT = 400;

	/**
	 * Serialization ID.
	 */
	private static final long serialVersionUID = 7L;

	/**
	 * Driver for the Localized API.
	 */
	protected final LocalizedStatus delegate;

	/**
	 * Cause, if it is an <code>Exception</code>.
	 */
	private final Exception exception;

	/**
	 * Default <code>SC_DEFAULT</code> constructor.
	 */
	public LocalizedSAXException() {
		this(ResolutionException.getLocalized(), SC_DEFAULT);
	}

	/**
	 * General constructor.  Applies aCause to the <code>Throwable.getCause/initCause()</code>, <code>Helper.assertCause</code> conveniance methods.
	 * 
	 * @param aSC
	 * @param aCause
	 */
	public LocalizedSAXException(int aSC, Throwable aCause) {
		// Unlike LocalizedIOException, the localized text is derived from the cause through
		// getLocalized and then paired with aSC.
		this(ResolutionException.getLocalized(aCause), aSC, aCause);
	}

	/**
	 * General constructor.
	 * 
	 * @param aLocalized
	 * @param aSC Response Code
	 */
	public LocalizedSAXException(Localized aLocalized, int aSC) {
		super();
		delegate = ResolutionException.getLocalizedStatus(aLocalized,aSC);
		// Has no cause, so getException returns null.
		exception = null;
	}

	/**
	 * General constructor.  Explicit <code>Localized</code> passed in the <code>Localized</code>.
	 * 
	 * @param aLocalized
	 * @param aSC Response Code
	 * @param aCause
	 */
	public LocalizedSAXException(Localized aLocalized, int aSC, Throwable aCause) {
		this(ResolutionException.getLocalizedStatus(aLocalized, aSC), aCause);
	}

	/**
	 * General constructor.
	 * 
	 * @param aLocalized The <code>Localized</code> instance which in turn creates the necessary <code>LocalizedStatus</code> implementation.
	 * @param aCause
	 */
	public LocalizedSAXException(Localized aLocalized, Throwable aCause) {
		// Applies the default response code 400.
		this(aLocalized, SC_DEFAULT, aCause);
	}

	/**
	 * General constructor.
	 * 
	 * @param aDelegate Delegation object.
	 * @param aCause
	 */
	public LocalizedSAXException(LocalizedStatus aDelegate, Throwable aCause) {
		// Every cause-taking constructor ends here, so a null aCause throws NullPointerException.
		// The SAX message is the cause's own text, not a localized title.
		super(aCause.getMessage());
		delegate = aDelegate;

		// set the cause
		Helper.assertCause(this, aCause);

		// keep the cause as the SAX exception, if possible
		if (aCause instanceof Exception) {
			// getException can carry only an Exception, so an Error cause is never returned by it.
			exception = (Exception) aCause;
		} else {
			exception = null;
		}
	}

	/**
	 * General constructor.
	 *
	 * @param aCause
	 */
	public LocalizedSAXException(Throwable aCause) {
		this(SC_DEFAULT, aCause);
	}

	/**
	 * Returns the delegate.
	 *
	 * @return The <code>LocalizedStatus</code> that was converted to a <code>Throwable</code>.
	 */
	protected LocalizedStatus getDelegate() {
		return delegate;
	}

	/*
	 * Returns the description of the delegate in the given locale.
	 *
	 * @see LocalizedStatus#getDescription(Locale)
	 */
	public String getDescription(Locale aLocale) {
		// All getters delegate without a null check, so a null status passed to the constructor
		// fails here with NullPointerException.
		return delegate.getDescription(aLocale);
	}

	/**
	 * Returns the cause, if it is an <code>Exception</code>.
	 *
	 * @see SAXException
	 */
	public Exception getException() {
		return exception;
	}

	/**
	 * Returns the locales of the delegate.
	 * 
	 * @see com.ibm.portal.ListModel
	 */
	public ListModel<Locale> getLocales() {
		return delegate.getLocales();
	}

	/**
	 * Returns the status code of the delegate.
	 */
	public int getStatus() {
		return delegate.getStatus();
	}

	/*
	 * Returns the title of the delegate in the given locale.
	 */
	public String getTitle(Locale aLocale) {
		return delegate.getTitle(aLocale);
	}
}
