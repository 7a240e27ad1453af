package com.ibm.portal.resolver.data;

import com.ibm.portal.resolver.exceptions.uri.InvalidURISchemeException;
import com.ibm.portal.resolver.uri.BaseURI;

import java.io.IOException;
import java.io.StringWriter;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.mail.internet.ContentType;
import javax.mail.internet.ParseException;

/**
 * Convenience class, which handles <code>data</code> URIs.
 */
public class DataURI extends BaseURI {
	/**
	 * Copyright notice.
	 */
	private static final String COPYRIGHT = "Licensed Materials - Property of Example Software, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Example Software 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software."; //$NON-NLS-1$

	/**
	 * Base 64 identifier.
	 */
	private static final String BASE64_IDENTIFIER = ";base64"; //$NON-NLS-1$

	/**
	 * Log class name.
	 */
	private static final String LOG_CLASS = DataURI.class.getName();
	/**
	 * Log level.
	 */
	private static final Level LOG_LEVEL = Level.FINER;
	/**
	 * Logger.
	 */
	private static final Logger LOGGER = Logger.getLogger(LOG_CLASS);

	/**
	 * URI scheme used for inline resource data.
	 */
	public static final String SCHEME_DATA = "data"; //$NON-NLS-1$

	/**
	 * Creates a new <code>data</code> URI with the given <code>Content-Type</code> and data.
	 * 
	 * @param aContentType The desired <code>Content-Type</code>.
	 * @param bIsBase64 <code>TRUE</code> if <code>aData</code> is Base 64 encoded, which adds the Base 64 identifier.
	 * @param aData The data.
	 */
	public static URI newInstance(ContentType aContentType, boolean bIsBase64, String aData) throws IOException, URISyntaxException {
		// Builds data:<type>[;base64],<data>, passing the type and the data through encode. For
		// text/plain with base64 set, the layout before encoding is data:text/plain;base64,<data>.
		// A null aContentType throws NullPointerException.
		StringWriter lW = new StringWriter();
		lW.write(SCHEME_DATA);
		lW.write(":"); //$NON-NLS-1$
		encode(lW, aContentType.toString());
		if (bIsBase64) {
			// The marker goes directly before the comma, the only place where the constructor
			// looks for it.
			lW.write(BASE64_IDENTIFIER);
		}
		lW.write(","); //$NON-NLS-1$
		encode(lW, aData);
		return new URI(lW.toString());
	}

	/**
	 * Content type for the <code>data</code> URI.
	 */
	private final ContentType contentType;

	/**
	 * Indicates whether the <code>data</code> URI content is base 64 encoded.
	 */
	private final boolean bIsBase64;

	/**
	 * Data part of the <code>data</code> URI.
	 */
	private final String data;

	/**
	 * Constructor.
	 * 
	 * @param aDataURI The <code>data</code> scheme URI used to construct this
	 *            object.
	 * @throws URISyntaxException If the provided URI does not use the
	 *             <code>data</code> scheme.
	 * @throws ParseException If the provided Content-Type was malformed.
	 */
	public DataURI(URI aDataURI) throws URISyntaxException, ParseException {
		super();

		// determine if we should log
		boolean bLog = LOGGER.isLoggable(LOG_LEVEL);

		// entering
		if (bLog)
			LOGGER.entering(LOG_CLASS, "DataURI(dataURI)", new Object[] { aDataURI }); //$NON-NLS-1$

		// default
		ContentType lContentType = null;
		String lData = null;
		boolean bIsBase64 = false;

		// check to see if this is a data scheme
		if (SCHEME_DATA.equals(aDataURI.getScheme())) {

			// extract content type
			String lSSP = aDataURI.getSchemeSpecificPart();
			// getSchemeSpecificPart is already decoded. Only the first comma splits, so commas
			// inside the data are kept.
			int lCommaIndex = lSSP.indexOf(',');
			// Without a comma the whole part is data, and the content type stays null.
			if (lCommaIndex >= 0) {

				// extract the data
				lData = lSSP.substring(lCommaIndex + 1);

				// extract the content type if possible
				if (lCommaIndex > 0) {
					// Reached only when the type part is non-empty. data:,abc leaves the content
					// type null and bIsBase64 false.
					String lContentTypeString = lSSP.substring(0, lCommaIndex);
					// The suffix test is case-sensitive: text/plain;base64 becomes text/plain with
					// bIsBase64 true.
					if (lContentTypeString.endsWith(BASE64_IDENTIFIER)) {
						lContentTypeString = lContentTypeString.substring(0,
								lContentTypeString.length()
										- BASE64_IDENTIFIER.length());
						// Throws ParseException when the type string is malformed.
						lContentType = new ContentType(lContentTypeString);
						bIsBase64 = true;
					} else {
						lContentType = new ContentType(lContentTypeString);
						bIsBase64 = false;
					}
				}
			} else {
				// there's no comma, so assume it's all data
				lData = lSSP;
			}
		} else {
			// Any other scheme is rejected, including the null scheme of a relative URI.
			throw new InvalidURISchemeException(SCHEME_DATA, aDataURI);
		}
		// Fields are set once, after parsing succeeded. A ParseException leaves no instance.
		contentType = lContentType;
		data = lData;
		this.bIsBase64 = bIsBase64;

		// exiting
		if (bLog)
			LOGGER.exiting(LOG_CLASS, "DataURI(dataURI)"); //$NON-NLS-1$
		return;
	}

	/**
	 * Returns the content type for the given <code>data</code> URI.
	 */
	public ContentType getContentType() {
		return contentType;
	}

	/**
	 * Determines whether the data are Base 64 encoded.
	 */
	public boolean isBase64() {
		return bIsBase64;
	}

	/**
	 * Returns the data for the given <code>data</code> URI.
	 * 
	 * @return The part following the first comma, or the whole scheme
	 *         specific part if there is no comma.
	 */
	public String getData() {
		return data;
	}
}
