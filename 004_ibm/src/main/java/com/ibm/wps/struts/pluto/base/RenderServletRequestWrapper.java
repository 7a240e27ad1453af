/*
 * Render-phase request wrapper: passes the render phase constant to the shared base and reads the
 * ETag from the wrapped RenderRequest.
 */
package com.ibm.wps.struts.pluto.base;

import javax.portlet.RenderRequest;

/** The render request as an HTTP servlet request. */
public class RenderServletRequestWrapper extends PortletServletRequestWrapper implements RenderRequest
{
    public RenderServletRequestWrapper(RenderRequest request)
    {
        super(request, PROCESSING_PHASE_RENDER);
    }

    public String getETag()
    {
        return ((RenderRequest) getPortletRequest()).getETag();
    }
}
