package com.ibm.portal.portlet.transientstate;

import com.ibm.portal.portlet.transientstate.exceptions.TransientStateException;
import com.ibm.portal.portlet.transientstate.exceptions.TransientStateRuntimeException;

import java.io.Serializable;

/**
 * Interface to store entries within this property set.
 * The store operation needs to be called to store the set.
 */
public interface StoreTransientState {
	
	/**
	 * Property name to advertise the supported property type.
	 */
	public static final String PROPERTY_NAME = "FavoriteCreateSnapshot";

	/**
	 * Adds a value to the set. The data will be stored when store() is called.
	 * @param key The name of the value.
	 * @param value The value.
	 */
	public void put(String key, Serializable value) throws TransientStateRuntimeException;
	
	/**
	 * Store the set of data.
	 */
	public void store() throws TransientStateException;
}
