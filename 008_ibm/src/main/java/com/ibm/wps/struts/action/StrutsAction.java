package com.ibm.wps.struts.action;

import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * A Struts action with execute variants on the legacy portlet API. The request processor calls the
 * variant with request and response, then the one with the request only, then the servlet one,
 * until one does not answer NotImplementedForward.
 */
public class StrutsAction extends Action {

    private static final ActionForward NOT_IMPLEMENTED = new NotImplementedForward();

    public ActionForward execute(ActionMapping mapping, ActionForm form, PortletRequest request,
        PortletResponse response) throws Exception {
        return NOT_IMPLEMENTED;
    }

    public ActionForward execute(ActionMapping mapping, ActionForm form, PortletRequest request)
        throws Exception {
        return NOT_IMPLEMENTED;
    }
}
