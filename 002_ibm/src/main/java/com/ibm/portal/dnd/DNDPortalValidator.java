/*
 * Adds a portlet-request overload of validate, so one object can check either kind of request.
 */
package com.ibm.portal.dnd;

import javax.portlet.PortletRequest;

public abstract interface DNDPortalValidator extends DNDValidator {
	public abstract boolean validate(PortletRequest request);
}
