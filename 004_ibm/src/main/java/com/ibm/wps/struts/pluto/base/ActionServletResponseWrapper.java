/*
 * Lets an action-phase portlet response be handed to code that works with servlet responses, while
 * still answering as an ActionResponse. The constructor passes the response and its request to
 * PortletServletResponseWrapper. Each ActionResponse method here hands its call, with the same
 * arguments, to the response given to the constructor, and returns its result. Redirects, mode and
 * window-state changes, render parameters and events therefore act on the container's response and
 * take effect as the container applies them.
 */
package com.ibm.wps.struts.pluto.base;

import java.io.IOException;
import java.io.Serializable;
import java.util.Map;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletMode;
import javax.portlet.PortletModeException;
import javax.portlet.WindowState;
import javax.portlet.WindowStateException;
import javax.xml.namespace.QName;

/** The action response as an HTTP servlet response. */
public class ActionServletResponseWrapper extends PortletServletResponseWrapper implements ActionResponse
{
    /**
     * The same object passed to the superclass, kept under its action type so the ActionResponse
     * calls below need no cast.
     */
    private final ActionResponse m_response;

    /**
     * The request should be the action request of the same call; it goes only to the superclass.
     */
    public ActionServletResponseWrapper(ActionResponse response, ActionRequest request)
    {
        super(response, request);
        m_response = response;
    }

    /**
     * The location and any IOException come from the container's response unchanged; this wrapper
     * keeps no redirect state of its own.
     */
    public void sendRedirect(String location) throws IOException { m_response.sendRedirect(location); }

    public void sendRedirect(String location, String renderUrlParamName) throws IOException { m_response.sendRedirect(location, renderUrlParamName); }

    public void setWindowState(WindowState state) throws WindowStateException { m_response.setWindowState(state); }

    public void setPortletMode(PortletMode mode) throws PortletModeException { m_response.setPortletMode(mode); }

    /**
     * Under the portlet API this replaces the render parameters set so far rather than adding to
     * them.
     */
    public void setRenderParameters(Map<String, String[]> parameters) { m_response.setRenderParameters(parameters); }

    public void setRenderParameter(String key, String value) { m_response.setRenderParameter(key, value); }

    public void setRenderParameter(String key, String[] values) { m_response.setRenderParameter(key, values); }

    public void setEvent(QName name, Serializable value) { m_response.setEvent(name, value); }

    public void setEvent(String name, Serializable value) { m_response.setEvent(name, value); }

    public Map<String, String[]> getRenderParameterMap() { return m_response.getRenderParameterMap(); }

    public PortletMode getPortletMode() { return m_response.getPortletMode(); }

    public WindowState getWindowState() { return m_response.getWindowState(); }

    public void removePublicRenderParameter(String name) { m_response.removePublicRenderParameter(name); }
}
