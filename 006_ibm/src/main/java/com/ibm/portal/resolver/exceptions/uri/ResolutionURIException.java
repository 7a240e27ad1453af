package com.ibm.portal.resolver.exceptions.uri;

import com.ibm.portal.resolver.WpResolverApiMessages;
import com.ibm.portal.resolver.exceptions.Helper;
import com.ibm.portal.resolver.exceptions.InvalidParameterException;
import com.ibm.wps.util.MessageCode;

import java.net.URISyntaxException;
import java.util.Locale;

/**
 * This exception indicates an invalid URI.
 */
public class ResolutionURIException extends InvalidParameterException {

	/**
	 * Serial version.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The message code.
	 */
	private static final MessageCode MSG_CODE = WpResolverApiMessages.WP_RESOLVER_API_U_2;

	/**
	 * The underlying URI exception.
	 */
	protected final URISyntaxException uriEx;

	/**
	 * Create an instance of a {@link ResolutionURIException}.
	 * 
	 * @param aUriEx
	 *            the URI exception encountered.
	 */
	public ResolutionURIException(final URISyntaxException aUriEx) {
		super(aUriEx);

		// Kept in its own field because getParameter and getTitle both read the input string and
		// the message from it.
		this.uriEx = aUriEx;
	}

	/**
	 * @see com.ibm.portal.resolver.exceptions.InvalidParameterException#getParameter()
	 */
	@Override
	protected Object getParameter() {
		// Reports the raw input string that failed to parse, because no URI object exists for it.
		return uriEx.getInput();
	}

	/**
	 * @see com.ibm.portal.Localized#getTitle(java.util.Locale)
	 */
	@Override
	public String getTitle(final Locale locale) {
		// The input string comes first and the parser message second;
		// URISyntaxException.getMessage already repeats the input.
		return Helper.getTitle(MSG_CODE, new Object[] {this.uriEx.getInput(), this.uriEx.getMessage()}, locale);
	}

}
