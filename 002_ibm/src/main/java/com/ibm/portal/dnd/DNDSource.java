/*
 * A drag source area that adds a validator, properties, optional drag handler markup, clone and
 * multiselect flags, and a CSS class to its ID.
 */
package com.ibm.portal.dnd;

public abstract interface DNDSource extends DNDArea {
	public DNDValidator getValidator();

	public String getOptionalOnDragHandlerMarkup();

	public DNDProperty[] getDNDProperties();

	public boolean getDragClone();

	public String getCssClassName();

	public boolean getMultiselectable();
}
