/*
 * Builds the drag-and-drop objects: properties, sources, targets and actions. Properties are
 * created first and passed into createSource and createAction, then actions are passed into
 * createTarget, so a caller builds from the bottom up. Source and target creation each come in a
 * servlet and a portlet overload that takes the current request. Every method reports bad
 * arguments through DNDInvalidParametersException.
 */
package com.ibm.portal.dnd;

import javax.portlet.PortletRequest;
import javax.servlet.http.HttpServletRequest;

public interface DNDFactory {

	public DNDProperty createProperty(String namespace, String type, String name,
			Object value) throws DNDInvalidParametersException;

	public DNDSource createSource(HttpServletRequest request,
			DNDProperty[] properties, DNDValidator validator, String onDragHandlerMarkup,
			boolean dragClone, boolean multiselectable, String cssClassName)
			throws DNDInvalidParametersException;

	public DNDSource createSource(PortletRequest request, DNDProperty[] properties,
			DNDValidator validator, String onDragHandlerMarkup, boolean dragClone, boolean multiselectable,
			String cssClassName) throws DNDInvalidParametersException;

	public DNDTarget createTarget(HttpServletRequest request, DNDAction[] actions)
			throws DNDInvalidParametersException;

	public DNDTarget createTarget(PortletRequest request, DNDAction[] actions)
			throws DNDInvalidParametersException;

	public DNDAction createAction(String action, DNDProperty[] properties,
			DNDValidator validator, String actionHandlerMarkup, String activeCssClassName, String awareCssClassName,
			boolean multiselect, String multiselectDelimiter) throws DNDInvalidParametersException;
}
