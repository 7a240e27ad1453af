/*
 * Struts action that only logs and sends the request to the mapping's success forward, ignoring
 * the form and request contents.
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

public class ForwardAction extends Action {
	/**
	 * The logger is built from the Class object that loadClass resolves by name and stores in
	 * cachedClass, so later reads reuse it.
	 */
	private static Log log = LogFactory.getLog(
			ForwardAction.cachedClass == null ? ForwardAction.cachedClass  = loadClass("com.ibm.portal.struts.example.tiles.actions.ForwardAction") : ForwardAction.cachedClass);
	static Class cachedClass;

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		log.debug("ForwardAction");
		return mapping.findForward(Constants.SUCCESS);
	}
	static Class loadClass(String className) {
		try {
			return Class.forName(
					className);
		} catch (ClassNotFoundException e) {
			// A missing class is rethrown as an error, which fails class initialization instead of
			// returning null.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
