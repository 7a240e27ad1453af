package com.ibm.portal.resolver.exceptions;

import com.ibm.portal.ListModel;
import com.ibm.portal.Localized;
import com.ibm.portal.LocalizedStatus;

import java.io.IOException;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <code>IOException</code> carrying a localized status.
 *
 * @see Localized
 */
public class LocalizedIOException extends IOException implements LocalizedStatus, Constants {

	/**
	 * Copyright notice.
	 */
	private static final String COPYRIGHT = "Licensed Materials - Property of Example Software, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Example Software 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software."; //$NON-NLS-1$

	/**
	 * Log class name.
	 */
	private static final String LOG_CLASS = LocalizedIOException.class.getName();
	/**
	 * Log level.
	 */
	private static final Level LOG_LEVEL = Level.FINER;
	/**
	 * Logger.
	 */
	private static final Logger LOGGER = Logger.getLogger(LOG_CLASS);

	/**
	 * Response code used if none is provided.
	 */
	protected final static int SC_DEFAULT = 400;

	/**
	 * Serialization ID.
	 */
	private static final long serialVersionUID = 7L;

	/*
	 * Cause of this exception.
	 */
	private final Throwable cause;

	/*
	 * Driver for the Localized API.
	 */
	private final LocalizedStatus delegate;

	/**
	 * Default <code>SC_DEFAULT</code> constructor.
	 */
	public LocalizedIOException() {
		// Has no cause. It uses the generic localized text with response code 400.
		this(ResolutionException.getLocalized(), SC_DEFAULT);
	}

	/**
	 * General constructor.  Derives the <code>LocalizedStatus</code> from the <code>Throwable</code>.
	 * 
	 * @param aSC Response Code
	 * @param aCause
	 */
	public LocalizedIOException(int aSC, Throwable aCause) {
		// The localized status is looked up from the cause, with aSC as the response code.
		this(ResolutionException.findLocalizedStatus(aSC,aCause), aCause);
	}

	/**
	 * General constructor.
	 * 
	 * @param aLocalized
	 * @param aSC Response Code
	 */
	public LocalizedIOException(Localized aLocalized, int aSC) {
		super();
		// This path never sets a cause, so getCause returns null.
		delegate = ResolutionException.getLocalizedStatus(aLocalized,aSC);
		cause = null;
	}

	/**
	 * General constructor.  Explicit <code>Localization</code> passed in the <code>Localized</code>.
	 * 
	 * @param aLocalized
	 * @param aSC
	 * @param aCause
	 */
	public LocalizedIOException(Localized aLocalized, int aSC, Throwable aCause) {
		this(ResolutionException.getLocalizedStatus(aLocalized, aSC), aCause);
	}

	/**
	 * General constructor.  Applies the default response code.
	 * 
	 * @param aLocalized The <code>Localized</code> instance which in turn creates the necessary <code>LocalizedStatus</code> implementation.
	 * @param aCause
	 */
	public LocalizedIOException(Localized aLocalized, Throwable aCause) {
		// Applies the default response code 400.
		this(aLocalized, SC_DEFAULT, aCause);
	}

	/**
	 * General constructor.  Applies aCause to the <code>Throwable.getCause/initCause()</code>, <code>Helper.assertCause</code> conveniance methods.
	 * 
	 * @param aL A <code>LocalizedStatus</code> object.
	 * @param aCause
	 */
	public LocalizedIOException(LocalizedStatus aL, Throwable aCause) {
		super();
		// This is checked only with assertions enabled. Otherwise a null status fails later in the
		// getters with NullPointerException.
		assert aL != null;

		// determine if we should log
		boolean bLog = LOGGER.isLoggable(LOG_LEVEL);

		// entering
		if (bLog)
			LOGGER.entering(LOG_CLASS, "LocalizedIOException(aDelegate, aCause)", new Object[] { aL, aCause }); //$NON-NLS-1$

		// get the essential pieces
		delegate = aL;
		// getCause returns this field, so assertCause, which reads getCause, sees the cause
		// assigned here.
		cause = aCause;

		// set the cause
		Helper.assertCause(this, aCause);

		// exiting
		if (bLog)
			LOGGER.exiting(LOG_CLASS, "LocalizedIOException(aDelegate, aCause)"); //$NON-NLS-1$
	}

	/**
	 * Default response code constructor.
	 * 
	 * @param aCause
	 */
	public LocalizedIOException(Throwable aCause) {
		this(SC_DEFAULT, aCause);
	}

	/**
	 * Returns the cause passed to the constructor.
	 * 
	 * @see java.lang.Exception#getCause()
	 */
	public Throwable getCause() {
		// Answers from the field rather than Throwable's own cause slot, so the constructor's
		// value is returned whether or not initCause ran.
		return cause;
	}

	/**
	 * Returns the delegate.
	 * <p>
	 * @return The <code>LocalizedStatus</code> that was converted to a <code>Throwable</code>.
	 */
	protected LocalizedStatus getDelegate() {
		return delegate;
	}

	/**
	 * Returns the description of the delegate in the given locale.
	 */
	@Override
	public String getDescription(Locale aLocale) {
		assert delegate != null;
		return delegate.getDescription(aLocale);
	}

	/**
	 * Returns the locales of the delegate.
	 * 
	 * @see com.ibm.portal.ListModel
	 */
	public ListModel<Locale> getLocales() {
		assert delegate != null;
		ListModel<Locale> lDefaultLocales = delegate.getLocales();
		// A null list is rejected only with assertions enabled. Otherwise it is returned to the
		// caller.
		assert lDefaultLocales != null : delegate.getClass().getName() + " must implement the getLocales() method"; //$NON-NLS-1$
		return lDefaultLocales;
	}

	/**
	 * Returns the title of the delegate in the default locale.
	 *
	 * @see Throwable#getLocalizedMessage()
	 */
	@Override
	public String getLocalizedMessage() {
		assert delegate != null;
		// The title in Helper's default locale serves as the message. No message text is ever
		// passed to IOException.
		return delegate.getTitle(Helper.getDefaultLocale());
	}

	/**
	 * Returns the localized message.
	 *
	 * @see Throwable#getMessage()
	 */
	@Override
	public String getMessage() {
		// Delegates, so overriding getLocalizedMessage also changes getMessage.
		return getLocalizedMessage();
	}

	/**
	 * Returns the status code of the delegate.
	 */
	public int getStatus() {
		assert delegate != null;
		return delegate.getStatus();
	}

	/**
	 * Returns the title of the delegate in the given locale.
	 */
	public String getTitle(Locale aLocale) {
		assert delegate != null;
		return delegate.getTitle(aLocale);
	}
}
