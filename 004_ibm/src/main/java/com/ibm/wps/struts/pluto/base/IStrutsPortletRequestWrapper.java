package com.ibm.wps.struts.pluto.base;

/** Settings the portlet gives the request wrapper of each request. */
public interface IStrutsPortletRequestWrapper
{
    int PROCESSING_PHASE_RENDER = 1;
    int PROCESSING_PHASE_ACTION = 2;

    /** true: the HTTP session is the portlet-scope session; false: the application scope. */
    void setPortletSessionMode(boolean portletSessionMode);

    void setSecurityCssProtection(boolean securityCssProtection);

    /** true: the render sees none of the parameters the container sent, as after a redirect. */
    void setRedirected(boolean redirected);

    void setProcessingPhase(int phase);
}
