package com.ibm.wps.portlets.struts;

import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletSession;

/**
 * Keeps the portlet's saved view commands in the portlet session, one per key. The
 * SessionCommandManagerFactoryPlugin publishes one; WpsStrutsUtil uses it through the servlet
 * context attribute spf_CommandManagerFactory.
 */
public class SessionCommandManagerFactory {

    public IViewCommand getCommand(PortletRequest request, String key) {
        PortletSession session = request.getPortletSession();
        return session == null ? null : (IViewCommand) session.getAttribute(key);
    }

    public void setCommand(PortletRequest request, String key, IViewCommand command) {
        request.getPortletSession().setAttribute(key, command);
    }

    public void removeCommand(PortletRequest request, String key) {
        PortletSession session = request.getPortletSession();
        if (session != null) {
            session.removeAttribute(key);
        }
    }
}
