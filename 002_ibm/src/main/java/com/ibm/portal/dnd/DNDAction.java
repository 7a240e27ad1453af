/*
 * Describes one action a drop target offers: its name, validator, properties, optional handler
 * markup, CSS class names and multiselect settings.
 */
package com.ibm.portal.dnd;

public interface DNDAction {

	public String getAction();

	public DNDValidator getValidator();

	public DNDProperty[] getDNDProperties();

	public String getOptionalActionHandlerMarkup();

	public String getActiveCssClassName();

	public String getAwareCssClassName();

	public boolean supportsMultiselect();

	public String getMultiselectDelimiter();
}
