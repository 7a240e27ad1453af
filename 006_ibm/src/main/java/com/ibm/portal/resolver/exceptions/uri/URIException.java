package com.ibm.portal.resolver.exceptions.uri;

import com.ibm.portal.ListModel;
import com.ibm.portal.Localized;
import com.ibm.portal.resolver.exceptions.Helper;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

/**
 * This exception indicates an error with the specified URI.
 */
public abstract class URIException extends URISyntaxException implements Localized {

	/**
	 * Serial version.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The URI that caused this exception to be thrown.
	 */
	protected final URI uri;

	/**
	 * Create an instance of this exception.
	 * 
	 * @param aUri
	 *            the URI that was invalid.
	 */
	public URIException(final URI aUri) {
		// The URI string serves as both the input and the reason, and the index is -1, so
		// getMessage reads "<uri>: <uri>".
		super(aUri.toString(), aUri.toString());
		this.uri = aUri;
	}

	/**
	 * @see com.ibm.portal.Localized#getLocales()
	 */
	@Override
	public ListModel<Locale> getLocales() {
		return Helper.getLocales();
	}

	/**
	 * @see com.ibm.portal.Localized#getDescription(java.util.Locale)
	 */
	@Override
	public String getDescription(final Locale locale) {
		// The description is the same as the title; subclasses only override getTitle.
		return getTitle(locale);
	}

	/**
	 * Get the URI that caused this exception to be thrown.
	 * 
	 * @return the URI that was invalid.
	 */
	public URI getUri() {
		return this.uri;
	}

}
