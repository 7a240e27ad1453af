package com.ibm.portal.resolver.exceptions.uri;

import com.ibm.portal.resolver.WpResolverApiMessages;
import com.ibm.portal.resolver.exceptions.Helper;
import com.ibm.portal.resolver.exceptions.ResolutionException;
import com.ibm.wps.util.MessageCode;

import java.io.IOException;
import java.util.Locale;

/**
 * This exception indicates an IO error.
 */
public class ResolutionIOException extends ResolutionException {

	/**
	 * Serial version.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The message code.
	 */
	private static final MessageCode MSG_CODE = WpResolverApiMessages.WP_RESOLVER_API_R_0;

	/**
	 * Create an instance of this exception.
	 * 
	 * @param e
	 *            the previously thrown IO exception.
	 */
	public ResolutionIOException(final IOException e) {
		// The IOException is handed to ResolutionException and is not kept in a field here.
		super(e);
	}

	/**
	 * @see com.ibm.portal.Localized#getTitle(java.util.Locale)
	 */
	@Override
	public String getTitle(final Locale locale) {
		// The argument array is empty, so the title never contains any detail of the wrapped
		// IOException.
		return Helper.getTitle(MSG_CODE, new Object[] {}, locale);
	}
}
