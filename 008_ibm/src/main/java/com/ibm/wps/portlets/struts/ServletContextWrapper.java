package com.ibm.wps.portlets.struts;

import java.lang.reflect.Proxy;

import javax.servlet.ServletContext;

import org.apache.jetspeed.portlet.PortletConfig;

/**
 * The servlet context of one portlet when NamescopeServletContext is true: its attributes are
 * prefixed with the portlet's name, so several Struts portlets of one web application keep apart.
 * The standard framework's wrapper does the work; only the name comes from the legacy config.
 */
public class ServletContextWrapper extends com.ibm.wps.standard.struts.portlet.ServletContextWrapper {

    public ServletContextWrapper(ServletContext context, PortletConfig config) {
        super(context, namedConfig(config.getName()));
    }

    /** A standard portlet config that answers only its portlet name, which is all the wrapper reads. */
    private static javax.portlet.PortletConfig namedConfig(final String name) {
        return (javax.portlet.PortletConfig) Proxy.newProxyInstance(
            ServletContextWrapper.class.getClassLoader(),
            new Class[] { javax.portlet.PortletConfig.class },
            (proxy, method, args) -> "getPortletName".equals(method.getName()) ? name : null);
    }
}
