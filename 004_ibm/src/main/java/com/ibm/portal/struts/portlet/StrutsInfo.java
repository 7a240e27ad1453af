package com.ibm.portal.struts.portlet;

import javax.servlet.ServletContext;

/** The Struts settings of a portlet: its servlet context, context root and Struts servlet mapping. */
public class StrutsInfo
{
    private ServletContext m_servletContext;
    private String m_contextRoot;
    private String m_contextPath;
    private String m_strutsServletMapping = "*.do";

    public StrutsInfo(ServletContext servletContext, String contextRoot)
    {
        m_servletContext = servletContext;
        m_contextRoot = contextRoot;
        m_contextPath = contextRoot;
    }

    public ServletContext getServletContext()
    {
        return m_servletContext;
    }

    public String getContextRoot()
    {
        return m_contextRoot;
    }

    public String getContextPath()
    {
        return m_contextPath;
    }

    /** The portlet sets the context path of each request it serves. */
    public void setContextPath(String contextPath)
    {
        m_contextPath = contextPath;
    }

    public String getStrutsServletMapping()
    {
        return m_strutsServletMapping;
    }

    public void setStrutsServletMapping(String mapping)
    {
        m_strutsServletMapping = mapping;
    }

    public String toString()
    {
        return "{contextRoot=\"" + m_contextRoot + "\", strutsServletMapping=\"" + m_strutsServletMapping + "\"}";
    }
}
