/*
 * Represents a content type by a single string that serves as its type, title and description,
 * with no parent, icon or attributes. Equality and hashing follow that string, and isKindOf is
 * plain equality, so no type counts as a kind of another.
 */
package com.ibm.portal.resolver.helper.cor;

import com.ibm.content.operations.registry.api.ContentType;

import java.io.Serializable;
import java.net.URI;
import java.util.Properties;

/**
 * Implementation of a {@link ContentType} based on a string name and no parent.
 * 
 */
public class StringContentType implements ContentType, Serializable {

	private static final String COPYRIGHT= "Licensed Materials - Property of Examplesoft, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Examplesoft 2001, 2012 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

	private static final long serialVersionUID= 1L;

	protected final String name;

	public StringContentType(String aName) {
		this.name= aName;
	}

	/**
	 * Compares names through getType, so two instances built from "text/html" are equal regardless
	 * of identity, which matches hashCode.
	 */
	public boolean equals(Object o) {
		if (o == this)
			return true;
		else if (o instanceof StringContentType)
			return ((StringContentType) o).getType().equals(getType());
		else
			return false;
	}

	public Properties getAttributes() {
		return null;
	}

	public String getDescription() {
		return name;
	}

	public URI getIcon() {
		return null;
	}

	public ContentType getParentType() {
		return null;
	}

	public String getTitle() {
		return name;
	}

	public String getType() {
		return name;
	}

	public int hashCode() {
		return this.name.hashCode();
	}

	/**
	 * A ContentType that is not a StringContentType never matches, even with the same type string,
	 * because equals requires that class.
	 */
	public boolean isKindOf(ContentType aContentType) {
		return equals(aContentType);
	}

}
