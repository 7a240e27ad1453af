package com.ibm.portal.resolver.exceptions;

import com.ibm.portal.ListModel;
import com.ibm.wps.util.ExceptionUtils;
import com.ibm.wps.util.MessageCode;

import java.util.Locale;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;

/**
 * Helper for localized titles and exception causes.
 */
public class Helper {

	/**
	 * Copyright notice.
	 */
	private static final String COPYRIGHT = "Licensed Materials - Property of Example Software, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Example Software 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software."; //$NON-NLS-1$

	/**
	 * Tries to fill in the missing <b>initCause</b> for a CoreException.
	 * <p>
	 * Uses the exception of the status as the cause, if no cause is set yet.
	 */
	public static void assertCause(CoreException aC) {

		// sanity check
		assert aC != null;

		// take the cause from the status
		IStatus lIs = aC.getStatus();
		// CoreExceptionWrapper in the registry factory carries its cause only in the status. This
		// copies it into the exception chain.
		if (lIs != null) {
			Throwable lT = lIs.getException();
			if (lT != null && aC.getCause() == null) {
				// initCause may succeed only once per Throwable, so it is skipped when a cause is
				// already reported.
				aC.initCause(lT);
			}
		}
	}

	/**
	 * Tries to fill in the missing <b>initCause</b> for an exception.
	 */
	public static void assertCause(Exception aE, Throwable aT) {

		// check, something to set?
		if (aT != null) {
			Throwable lC = aE.getCause();
			// Throwable.getCause reports a self-cause as null. The self check covers getCause
			// overrides that return the exception itself.
			if (lC == null || lC == aE) {
				aE.initCause(aT);
			}
		}
	}

	/**
	 * Returns the default locale.
	 */
	public static Locale getDefaultLocale() {
		return ExceptionUtils.getDefaultLocale();
	}

	/**
	 * Returns the supported locales.
	 */
	public static ListModel<Locale> getLocales() {
		return ExceptionUtils.getLocales();
	}

	/**
	 * Formats the given message code in the given locale.
	 */
	public static String getTitle(MessageCode aMessageCode, Locale aLocale) {
		return aMessageCode.formatMessage(aLocale);
	}

	/**
	 * Formats the given message code with the given parameters in the given
	 * locale.
	 */
	public static String getTitle(MessageCode aMessageCode, Object[] aParams, Locale aLocale) {
		return aMessageCode.formatMessage(aLocale, aParams);
	}
}
