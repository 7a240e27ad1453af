package com.ibm.portal.struts.example.fileupload.actions;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This class handles menu requests.
 * 
 */
public class MenuAction extends Action {
	private static Log log = LogFactory.getLog(MenuAction.class);
  /**
   * Forward the menu request to JSP page.
   */
  public ActionForward execute(ActionMapping mapping,
                               ActionForm form,
                               HttpServletRequest request,
                               HttpServletResponse response)
  throws Exception {
  	// Any Throwable here goes to "errorBody", with the throwable stored in the "exception" request
  	// attribute. This includes a form without a readable "message" property, or a message that is
  	// not a String.
  	try
  	{	
	    // Read the form's message property for logging
		String message = (String)PropertyUtils.getSimpleProperty(form,"message");
		log.debug("message is " + message);
		
		// Expose the form bean to the page as a request attribute
		request.setAttribute("menuBean",form);
	    // "menuBean" is set only when the message was read without error.
	    return mapping.findForward("success");
  	}
  	catch(Throwable t)
  	{
  		t.printStackTrace();
  		request.setAttribute("exception",t);
  		return mapping.findForward("errorBody");
  	}
  }

}
