/*
 * Holds the servlet context and context root given at construction, plus a Struts servlet mapping
 * that starts as "*.do" and can be replaced later through its setter; toString renders only the
 * context root and mapping on one line.
 */
package com.ibm.wps.portlets.struts;

import javax.servlet.ServletContext;

/**
 *   A class containing the information about the struts app.
 */
public class WpsStrutsInfo {
    
    private final static String COPYRIGHT =
        "Licensed Materials - Property of Example Corp, 5724-B88, " +
        "(C) Copyright Example Corp. 2002 - All Rights reserved.";    
        
    private ServletContext m_servletContext = null;
    /**
     * Stays "*.do" until setStrutsServletMapping is called, which stores any value given, null
     * included.
     */
    private String m_strutsServletMapping = "*.do";
    private String m_contextRoot = null;
        
    public WpsStrutsInfo(ServletContext servletContext, String contextRoot) {
        m_servletContext = servletContext;
        m_contextRoot = contextRoot;
    }

    public ServletContext getServletContext() {
        return m_servletContext;
    }
    
    public String getContextRoot() {
        return m_contextRoot;
    }
    
    public String getStrutsServletMapping() {
        return m_strutsServletMapping;
    }
    
    public void setStrutsServletMapping(String mapping) {
        m_strutsServletMapping = mapping;
    }
    
    /**
     *  Returns a basic one line string representation of this object.
     */     
    public String toString() {
        // Reads through the getters, so a context root of "/app" with the default mapping yields
        // {contextRoot="/app", strutsServletMapping="*.do"}, and a null prints as "null".
        StringBuffer buffer = new StringBuffer();
        buffer.append("{");
        buffer.append("contextRoot=\"");
        buffer.append(getContextRoot());
        buffer.append("\", ");
        buffer.append("strutsServletMapping=\"");
        buffer.append(getStrutsServletMapping());
        buffer.append("\"}");
        return buffer.toString();
    }    

} // end WpsStrutsInfo
