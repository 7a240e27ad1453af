package com.ibm.portal.struts.portlet;

import com.ibm.portal.struts.action.StrutsAction;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.DynaActionForm;

/** Test application action: greets the name of its form. */
public class HelloAction extends StrutsAction
{
    public ActionForward execute(ActionMapping mapping, ActionForm form, ActionRequest request, ActionResponse response)
    {
        request.setAttribute("greeting", "Hello " + ((DynaActionForm) form).get("name"));
        return mapping.findForward("success");
    }
}
