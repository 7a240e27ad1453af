package com.ibm.wps.portlets.struts.plugins;

import org.apache.struts.action.ActionServlet;

/**
 * Lets plug-ins keep objects for the whole application (servlet context attributes).
 */
public final class PluginServletContext {

    private PluginServletContext() {
    }

    public static void storePluginObject(ActionServlet servlet, String key, Object object) {
        servlet.getServletContext().setAttribute(key, object);
    }

    public static Object getPluginObject(ActionServlet servlet, String key) {
        return servlet.getServletContext().getAttribute(key);
    }

    public static void removePluginObject(ActionServlet servlet, String key) {
        servlet.getServletContext().removeAttribute(key);
    }
}
