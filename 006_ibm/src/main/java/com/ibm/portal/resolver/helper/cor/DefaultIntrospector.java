/*
 * Fixes the content type an introspector reports: the type passed in at construction is returned
 * for every URI, while all other answers come from the location-based defaults of the base class.
 */
package com.ibm.portal.resolver.helper.cor;

import com.ibm.content.operations.registry.api.ContentType;
import com.ibm.content.operations.registry.api.Context;
import com.ibm.content.operations.registry.spi.ContentLocation;

import java.net.URI;

/**
 * Default implementation of an introspector with a fixed content type.
 * 
 */
public class DefaultIntrospector extends AbstractIntrospector {

	private static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Examplesoft 2001, 2012 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

	protected final ContentType contentType;

	public DefaultIntrospector(ContentType aContentType, ContentLocation aLocation) {
		super(aLocation);
		this.contentType= aContentType;
	}

	/**
	 * Replaces the base class's null answer; the URI and Context are ignored.
	 */
	public ContentType getContentType(URI aURI, Context aContext) {
		return contentType;
	}

}
