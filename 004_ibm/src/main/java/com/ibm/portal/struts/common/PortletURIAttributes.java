package com.ibm.portal.struts.common;

/** What a portlet URL should carry beside its Struts action: URI type, window state, portlet mode. */
public class PortletURIAttributes
{
    private String m_uriType;
    private String m_windowState;
    private String m_portletMode;

    public String getUriType() { return m_uriType; }

    public void setUriType(String uriType) { m_uriType = uriType; }

    public String getWindowState() { return m_windowState; }

    public void setWindowState(String windowState) { m_windowState = windowState; }

    public String getPortletMode() { return m_portletMode; }

    public void setPortletMode(String portletMode) { m_portletMode = portletMode; }
}
