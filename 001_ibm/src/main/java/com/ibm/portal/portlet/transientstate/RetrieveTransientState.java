package com.ibm.portal.portlet.transientstate;

import java.io.Serializable;
import java.util.Set;

/**Interface to access entries within this property set.
 */
public interface RetrieveTransientState {
	
	/**
	 * Property name to advertise the supported property type.
	 */
	public static final String PROPERTY_NAME = "FavoriteRestoreFromSnapshot";
	
	/**
	 * Get an item from this property set.
	 * @param key The name of the value.
	 * @return The value.
	 */
	public Serializable get(String key);
	
	/**
	 * Retrieve all keys.
	 * @return A set of keys.
	 */
	public Set keySet();
}
