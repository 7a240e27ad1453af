package com.ibm.portal.dnd;

/**
 * Common parent of DNDSource and DNDTarget, so both expose an ID.
 */
public abstract interface DNDArea {
	/**
	 * Returns a unique ID for this {@link DNDArea}
	 * 
	 * @return The ID
	 */
	public String getId();
}
