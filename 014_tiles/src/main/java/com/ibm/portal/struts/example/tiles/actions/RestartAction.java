/*
 * Struts action that clears the account information ValidatePinAction stores in the session, then
 * goes to the success forward so the flow starts over.
 */
package com.ibm.portal.struts.example.tiles.actions;

import com.ibm.portal.struts.example.tiles.Constants;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class RestartAction extends Action {
	/**
	 * cachedClass has no initializer, so the value stored here during static setup is not
	 * overwritten afterwards.
	 */
	private static Log log = LogFactory.getLog(
			RestartAction.cachedClass == null ? RestartAction.cachedClass  = loadClass("com.ibm.portal.struts.example.tiles.actions.RestartAction") : RestartAction.cachedClass);
	static Class cachedClass;

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		log.debug("RestartAction");
		// getSession creates a session if none exists, and removing an absent attribute does
		// nothing, so this works whether or not a PIN was ever validated.
		request.getSession().removeAttribute(Constants.ACCOUNT_INFORMATION);
		return mapping.findForward(Constants.SUCCESS);

	}
	static Class loadClass(String className) {
		try {
			return Class.forName(
					className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
