/*
 * Adds the render-response methods to the shared servlet-response wrapper, passing each straight
 * to the RenderResponse. Because a RenderResponse is a MimeResponse, the writer and stream calls
 * of the base class reach the real output here.
 */
package com.ibm.wps.struts.pluto.base;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Collection;

import javax.portlet.CacheControl;
import javax.portlet.PortletMode;
import javax.portlet.PortletURL;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.portlet.ResourceURL;

/** The render response as an HTTP servlet response. */
public class RenderServletResponseWrapper extends PortletServletResponseWrapper implements RenderResponse
{
    /**
     * Same object the base class holds, kept typed as RenderResponse so the delegating methods
     * need no cast.
     */
    private final RenderResponse m_response;

    public RenderServletResponseWrapper(RenderResponse response, RenderRequest request)
    {
        super(response, request);
        m_response = response;
    }

    /**
     * Returns the container's stream directly, whereas the inherited getOutputStream wraps that
     * stream in a ServletOutputStream.
     */
    public OutputStream getPortletOutputStream() throws IOException { return m_response.getPortletOutputStream(); }

    public PortletURL createRenderURL() { return m_response.createRenderURL(); }

    public PortletURL createActionURL() { return m_response.createActionURL(); }

    public ResourceURL createResourceURL() { return m_response.createResourceURL(); }

    public CacheControl getCacheControl() { return m_response.getCacheControl(); }

    public void setTitle(String title) { m_response.setTitle(title); }

    public void setNextPossiblePortletModes(Collection<PortletMode> modes) { m_response.setNextPossiblePortletModes(modes); }

    public void setBufferSize(int size) { m_response.setBufferSize(size); }

    public int getBufferSize() { return m_response.getBufferSize(); }

    public void resetBuffer() { m_response.resetBuffer(); }

    public void reset() { m_response.reset(); }
}
