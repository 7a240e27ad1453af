/*
 * Stand-in for the legacy portlet API (the portal's legacy portlet container, not part of this
 * project): the types the code names, with the members it calls.
 */
package org.apache.jetspeed.portlet;

import java.io.IOException;

public abstract class PortletAdapter extends Portlet {

    private static final long serialVersionUID = 1L;

    private PortletConfig portletConfig;
    private PortletSettings portletSettings;

    public PortletAdapter() {
    }

    /** Keeps the config; the portlet is also a servlet, so the servlet side is initialised with it. */
    public void init(PortletConfig config) throws UnavailableException {
        portletConfig = config;
        try {
            super.init(config);
        } catch (javax.servlet.ServletException e) {
            throw new UnavailableException(e.getMessage());
        }
    }

    public void destroy(PortletConfig config) {
    }

    public void initConcrete(PortletSettings settings) throws UnavailableException {
        portletSettings = settings;
    }

    public void login(PortletRequest request) throws PortletException {
    }

    public void logout(PortletSession session) throws PortletException {
    }

    /** Dispatches by the request's mode to doView, doEdit, doHelp or doConfigure. */
    public void service(PortletRequest request, PortletResponse response) throws PortletException, IOException {
        Portlet.Mode mode = request.getMode();
        if (Portlet.Mode.EDIT.equals(mode)) {
            doEdit(request, response);
        } else if (Portlet.Mode.HELP.equals(mode)) {
            doHelp(request, response);
        } else if (Portlet.Mode.CONFIGURE.equals(mode)) {
            doConfigure(request, response);
        } else {
            doView(request, response);
        }
    }

    public void doView(PortletRequest request, PortletResponse response) throws PortletException, IOException {
    }

    public void doEdit(PortletRequest request, PortletResponse response) throws PortletException, IOException {
    }

    public void doHelp(PortletRequest request, PortletResponse response) throws PortletException, IOException {
    }

    public void doConfigure(PortletRequest request, PortletResponse response) throws PortletException, IOException {
    }

    /** -1: the time is not known. */
    public long getLastModified(PortletRequest request) {
        return -1;
    }

    public PortletConfig getPortletConfig() {
        return portletConfig;
    }

    public PortletSettings getPortletSettings() {
        return portletSettings;
    }
}
