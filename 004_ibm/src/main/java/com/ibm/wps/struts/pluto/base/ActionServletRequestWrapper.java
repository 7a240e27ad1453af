package com.ibm.wps.struts.pluto.base;

import javax.portlet.ActionRequest;

/** The action request as an HTTP servlet request. */
public class ActionServletRequestWrapper extends PortletServletRequestWrapper implements ActionRequest
{
    public ActionServletRequestWrapper(ActionRequest request)
    {
        super(request, PROCESSING_PHASE_ACTION);
    }
}
