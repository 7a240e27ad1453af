package com.ibm.portal.dnd;

/**
 * Built by DNDFactory.createTarget from an array of DNDAction objects.
 */
public abstract interface DNDTarget extends DNDArea {
	/**
	 * Returns a list of all DNDAction objects that have been registered with
	 * this object
	 * 
	 * @return The DNDActions array
	 */
	public DNDAction[] getActions();
}
