/*
 * Supplies a base Introspector that answers every per-URI query from the single ContentLocation
 * given at construction. Most query methods return null and leave subclasses to override what they
 * can supply. Only the display name and the namespace-free metadata read the location's attribute
 * Properties, and the location itself is returned as is. The URI and Context arguments are ignored
 * throughout, so every URI handled by one instance reports the same title and metadata.
 */
package com.ibm.portal.resolver.helper.cor;

import com.ibm.content.operations.registry.api.ContentType;
import com.ibm.content.operations.registry.api.Context;
import com.ibm.content.operations.registry.spi.ContentLocation;
import com.ibm.content.operations.registry.spi.Introspector;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.UnknownServiceException;
import java.util.Date;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Abstract base implementation of {@link Introspector}.
 * 
 */
public abstract class AbstractIntrospector implements Introspector {

	protected static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Examplesoft 2001, 2012 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

	private static final String KEY_TITLE= "title"; //$NON-NLS-1$

	private static final String LOG_CLASS= AbstractIntrospector.class.getName();

	private static final Logger LOGGER= Logger.getLogger(LOG_CLASS);

	/**
	 * Set once by the constructor and shared with subclasses; getContentLocation and
	 * getDisplayName assert it is non-null, and getMetaData dereferences it directly.
	 */
	protected final ContentLocation contentLocation;

	protected AbstractIntrospector(ContentLocation aLocation) {
		super();
		this.contentLocation= aLocation;
	}

	// default is no implementation
	public String getAccessedBy(URI aURI, Context aContext) {
		return null;
	}

	// default is no implementation
	public Date getAccessTime(URI aURI, Context aContext) {
		return null;
	}

	public ContentLocation getContentLocation() {
		assert contentLocation != null;

		return contentLocation;
	}

	// default is no implementation
	public ContentType getContentType(URI aURI, Context aContext) {
		return null;
	}

	// default is no implementation
	public String getCreatedBy(URI aURI, Context aContext) {
		return null;
	}

	// default is no implementation
	public Date getCreationTime(URI aURI, Context aContext) {
		return null;
	}

	/**
	 * Reads the "title" attribute of the location: attributes holding title=Home give "Home",
	 * while a missing attribute set or a missing key gives null.
	 */
	public String getDisplayName(URI aURI, Context aContext) {
		assert contentLocation != null;

		String title= null;

		Properties attrs= contentLocation.getAttributes();
		// Null attributes are tolerated here, so a location without attributes simply yields no
		// display name.
		if (attrs != null)
			title= attrs.getProperty(KEY_TITLE);

		return title;
	}

	// default is no implementation
	public URI getIcon(URI aURI, Context aContext) {
		return null;
	}

	// default is no implementation
	public InputStream getInputStream(URI aURI, Context aContext) throws IOException, UnknownServiceException {
		return null;
	}

	/**
	 * Hands back the location's attribute Properties as the location returns them, so the title
	 * read by getDisplayName is one entry of this same set.
	 */
	public Properties getMetaData(URI aURI, Context aContext) {
		return contentLocation.getAttributes();
	}

	// default is no implementation
	public Properties getMetaData(URI aURI, Properties aNamespace, Context aContext) {
		return null;
	}

	// default is no implementation
	public Date getModificationTime(URI aURI, Context aContext) {
		return null;
	}

	// default is no implementation
	public String getModifiedBy(URI aURI, Context aContext) {
		return null;
	}

	// default is no implementation
	public OutputStream getOutputStream(URI aURI, Context aContext) throws IOException {
		return null;
	}

}
