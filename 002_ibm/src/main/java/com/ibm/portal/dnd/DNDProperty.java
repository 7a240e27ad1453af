/*
 * A namespaced, typed and named value attached to sources and actions, created through
 * DNDFactory.createProperty.
 */
package com.ibm.portal.dnd;

public interface DNDProperty {

	public String getNamespace();

	public String getType();

	public String getName();

	public Object getValue();
}
