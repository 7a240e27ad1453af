package com.ibm.portal.dnd;

import javax.servlet.ServletRequest;

/**
 * Accepts only a ServletRequest; portlet requests need the DNDPortalValidator overload.
 */
public abstract interface DNDValidator {
	/**
	 * Validates the request
	 * 
	 * @param request
	 *            The request to be validated
	 * @return true if request is valid, false otherwise
	 */
	public abstract boolean validate(ServletRequest request);
}
