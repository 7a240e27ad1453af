package com.ibm.wps.standard.struts.portlet;

import com.ibm.wps.portlets.struts.logging.WpsStrutsTraceLogger;
import com.ibm.wps.standard.struts.util.WpsStrutsUtil;

import java.util.Enumeration;

import javax.portlet.PortletConfig;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;

/**
 * ServletConfigWrapper is a ServletConfig backed by a PortletConfig.
 * Init parameters come from the PortletConfig, the servlet name and
 * ServletContext from the ServletConfig obtained for it.
 */
public class ServletConfigWrapper implements ServletConfig {
    private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, 5724-B88, (C) Copyright Example Corp. 2002 - All Rights reserved.";
    
    /** Underlying ServletConfig object */    
    private ServletConfig m_servletConfig;
    
	/** Associated Portlet Config */
	private PortletConfig m_portletConfig;
	
	/** Standard logging utility. 	*/	
	private static WpsStrutsTraceLogger s_traceLogger = new WpsStrutsTraceLogger(ServletConfigWrapper.class);
	
	/**
	 * Create a "fake servlet config" by wrapping the PortletConfig
	 */
	public ServletConfigWrapper(PortletConfig pConfig){
		final String methodName="ServletConfigWrapper";
    	if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
    		s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
      	}
        // A null PortletConfig is stored as given. getInitParameter and getInitParameterNames then
        // throw NullPointerException.
        m_portletConfig = pConfig;
        // Resolved once, here. The servlet name and context always come from this config, while
        // init parameters come only from the PortletConfig, so servlet init parameters are not
        // visible through this wrapper.
        m_servletConfig = WpsStrutsUtil.getServletConfig(pConfig);
    	if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
    		s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
      	}		
	}
	
    /**
     * Method getServletName.
     * @return String
     * @see javax.servlet.ServletConfig#getServletName()
     */
    public String getServletName() {
        return m_servletConfig.getServletName();
    }

	/**
	 * Returns the ServletContext.
	 * @see javax.servlet.ServletConfig#getServletContext()
	 */
	public ServletContext getServletContext() {
		return m_servletConfig.getServletContext();
	}

	/**
	 * Returns the init parameter from the PortletConfig, or null if not found.
	 * @see javax.servlet.ServletConfig#getInitParameter(String)
	 */
	public String getInitParameter(String name) {
		return m_portletConfig.getInitParameter(name);
	}

	/**
	 * Returns the init parameter names.
	 * @see javax.servlet.ServletConfig#getInitParameterNames()
	 */
	public Enumeration getInitParameterNames() {
		// Names come from the PortletConfig, matching getInitParameter.
		return m_portletConfig.getInitParameterNames();
	}

}
