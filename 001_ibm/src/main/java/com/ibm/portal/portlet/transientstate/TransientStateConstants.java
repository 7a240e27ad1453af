package com.ibm.portal.portlet.transientstate;

/**
 * Constants in support of the transient state manager.
 */
public interface TransientStateConstants {
  
	/** A prefix to be used for all keys related to this functionality */
	public final static String PREFIX = "com.ibm.portal.portlet.transientstate";
	/** Portlet preference to enable transient state */
	public final static String PREFERENCE_NAME = PREFIX + ".enable";
	
	/**
	 * Transient state property type an endpoint advertises.
	 */
	public final static String PROPERTY_TYPE = PREFIX + ".property";
	
	/** Attribute name for the map of transient values */
	public final static String ATTR_VALUE_MAP = PREFIX + ".values";
}
