package com.ibm.portal.struts.common;

import javax.servlet.ServletContext;

import org.apache.struts.action.ActionServlet;
import org.apache.struts.config.ModuleConfig;

/**
 * The servlet context of a Struts module: objects stored here are servlet context attributes
 * whose names end with the module prefix, as Struts names its own module-scoped attributes.
 */
public class ModuleContext
{
    private ServletContext m_servletContext;
    private String m_prefix;

    public ModuleContext(ActionServlet servlet, ModuleConfig config)
    {
        this(servlet.getServletContext(), config == null ? "" : config.getPrefix());
    }

    public ModuleContext(ServletContext servletContext, String prefix)
    {
        m_servletContext = servletContext;
        m_prefix = prefix;
    }

    public String getPrefix()
    {
        return m_prefix;
    }

    public void setPrefix(String prefix)
    {
        m_prefix = prefix;
    }

    public ServletContext getServletContext()
    {
        return m_servletContext;
    }

    public void storeObject(String key, Object object)
    {
        m_servletContext.setAttribute(key + m_prefix, object);
    }

    public Object getObject(String key)
    {
        return m_servletContext.getAttribute(key + m_prefix);
    }

    public void removeObject(String key)
    {
        m_servletContext.removeAttribute(key + m_prefix);
    }
}
