/*
 * Struts action that ignores the form, request and response, logs a debug line and returns the
 * mapping's "success" forward.
 */
package com.ibm.portal.struts.example.fileupload.actions;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Forwards every request to the success page.
 * 
 */
public class ForwardAction extends Action {
	private static Log log = LogFactory.getLog(ForwardAction.class);
	public ActionForward execute(ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
	throws Exception
	{
		log.debug("ForwardAction");
		// The forward is looked up by name in this action's mapping and returned as given.
		return mapping.findForward("success");
	}
}
