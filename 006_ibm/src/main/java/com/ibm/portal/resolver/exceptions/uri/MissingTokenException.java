package com.ibm.portal.resolver.exceptions.uri;

import com.ibm.portal.resolver.WpResolverApiMessages;
import com.ibm.portal.resolver.exceptions.Helper;
import com.ibm.wps.util.MessageCode;

import java.net.URI;
import java.util.Locale;

/**
 * This exception indicates a missing token.
 */
public class MissingTokenException extends URIException {

	/**
	 * Serial version.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The message code.
	 */
	private static final MessageCode MSG_CODE = WpResolverApiMessages.WP_RESOLVER_API_MT_2;

	/**
	 * The name of the missing token.
	 */
	protected final String name;

	/**
	 * Create an instance of this exception.
	 * 
	 * @param aName
	 *            the name of the token.
	 * @param aUri
	 *            the uri without the specified token.
	 */
	public MissingTokenException(final String aName, final URI aUri) {
		// A null URI fails with a NullPointerException in the URIException constructor.
		super(aUri);

		this.name = aName;
	}

	/**
	 * @see com.ibm.portal.Localized#getTitle(java.util.Locale)
	 */
	@Override
	public String getTitle(final Locale locale) {
		// The token name comes first and the URI second, matching the placeholders of MSG_CODE.
		return Helper.getTitle(MSG_CODE, new Object[] {getName(), getUri()}, locale);
	}

	/**
	 * Get the token's name.
	 * 
	 * @return the name of the missing token.
	 */
	public String getName() {
		return this.name;
	}

}
