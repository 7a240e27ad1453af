package com.ibm.wps.struts.common;

import javax.servlet.ServletContext;

import org.apache.struts.action.ActionServlet;
import org.apache.struts.config.ModuleConfig;

/**
 * Objects kept per Struts module: they are servlet context attributes whose names end with the
 * module prefix, so each module of the application has its own set.
 */
public class ModuleContext {

    private final ServletContext m_servletContext;
    private String m_prefix;

    public ModuleContext(ActionServlet servlet, ModuleConfig moduleConfig) {
        this(servlet.getServletContext(), moduleConfig.getPrefix());
    }

    public ModuleContext(ServletContext servletContext, String prefix) {
        m_servletContext = servletContext;
        m_prefix = prefix;
    }

    public Object getObject(String key) {
        return m_servletContext.getAttribute(key + m_prefix);
    }

    public void storeObject(String key, Object object) {
        m_servletContext.setAttribute(key + m_prefix, object);
    }

    public void removeObject(String key) {
        m_servletContext.removeAttribute(key + m_prefix);
    }

    public String getPrefix() {
        return m_prefix;
    }

    public void setPrefix(String prefix) {
        m_prefix = prefix;
    }
}
