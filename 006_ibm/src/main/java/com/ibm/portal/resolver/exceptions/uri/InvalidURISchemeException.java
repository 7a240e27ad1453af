package com.ibm.portal.resolver.exceptions.uri;

import com.ibm.portal.resolver.WpResolverApiMessages;
import com.ibm.portal.resolver.exceptions.Helper;
import com.ibm.wps.util.MessageCode;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

/**
 * This exception indicates an invalid URI scheme.
 */
public class InvalidURISchemeException extends URIException {

	/**
	 * Serial version.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The message code.
	 */
	private static final MessageCode MSG_CODE = WpResolverApiMessages.WP_RESOLVER_API_IUS_2;

	/**
	 * The expected scheme.
	 */
	protected final String expectedSchema;

	/**
	 * Create an instance of this exception.
	 * 
	 * @param expectedSchema
	 *            the expected URI scheme.
	 * @param aUri
	 *            the invalid URI with an invalid scheme as reported by
	 *            {@link #getUri()}.
	 */
	public InvalidURISchemeException(final String expectedSchema, final URI aUri) {
		// URIException calls aUri.toString() here, so a null URI fails with a NullPointerException
		// before the expected scheme is stored.
		super(aUri);

		this.expectedSchema = expectedSchema;
	}

	/**
	 * Create an instance of this exception.
	 * 
	 * @param expectedSchema
	 *            the expected URI scheme.
	 * @param aUri
	 *            the invalid URI with an invalid scheme as reported by
	 *            {@link #getUri()}.
	 * @throws URISyntaxException
	 *             thrown if the specified aUri is not a valid URI.
	 */
	public InvalidURISchemeException(final String expectedSchema, final String aUri) throws URISyntaxException {
		// A malformed string throws URISyntaxException from the URI constructor, so the caller
		// gets a plain syntax error instead of this exception.
		this(expectedSchema, new URI(aUri));
	}

	/**
	 * @see com.ibm.portal.Localized#getTitle(java.util.Locale)
	 */
	@Override
	public String getTitle(final Locale locale) {
		// The expected scheme comes first and the URI second; the placeholders of MSG_CODE depend
		// on this order.
		return Helper.getTitle(MSG_CODE, new Object[] {getExpectedSchema(), getUri()}, locale);
	}

	/**
	 * Get the expected schema.
	 * 
	 * @return the expected URI scheme.
	 */
	public String getExpectedSchema() {
		return this.expectedSchema;
	}

}
