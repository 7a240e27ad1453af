package com.ibm.wps.portlets.struts;

import com.ibm.wps.portlet.filters.TranscodingFilterConfigurator;
import com.ibm.wps.portlets.struts.logging.WpsStrutsTraceLogger;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;

import org.apache.jetspeed.portlet.PortletConfig;
import org.apache.jetspeed.portlet.PortletContext;
import org.apache.struts.action.ActionServlet;

/**
 * Struts ActionServlet that takes its configuration and context from the
 * portlet that created it.
 * 
 * @see com.ibm.wps.portlets.struts.WpsStrutsInfo
 * @see org.apache.struts.action.ActionServlet
 */
public class WpsActionServlet extends ActionServlet implements PortletInfoSupplier {
    
    /**
     * The property name under which the include servlet path from
     * the request is placed in the request attributes.
     */
    public static final String INCLUDE_SERVLET_PATH = "javax.servlet.include.servlet_path";    
    
    
    /**
     * The PortletConfig
     */
    private PortletConfig m_portletConfig;

    /**
     * The ServletContext 
     */
    private ServletContext m_servletContext;

    /** 
     * The associated WpsStrutsInfo context.
     */    
    private WpsStrutsInfo m_strutsInfo;   
    
    /**
     * The actual URI to invoke the ActionServlet.
     */
    private String m_strutsRoot = null;

    /** 
     * The TranscodingFilterConfigurator associated with this ActionServlet's 
     * Transcoding Filter. 
     */
    private TranscodingFilterConfigurator m_transcodingFilterConfigurator = null;
        
    
    
    /**
     * One logger is shared by all instances.
     */
    private static WpsStrutsTraceLogger s_traceLogger = new WpsStrutsTraceLogger(WpsActionServlet.class);


    /**
     * Creates a WpsActionServlet with servlet container object that it can associate with.
     * The PortletConfig is kept to provide default configuration for this servlet.
     * 
     * @param servletContext A ServletContext which is kept local to the servlet.
     * @param portletConfig A PortletConfig which is kept local to the servlet.
     * @param strutsInfo The specific Struts information which is associated with this servlet
     */
    public WpsActionServlet(ServletContext servletContext, PortletConfig portletConfig, WpsStrutsInfo strutsInfo) {
        // The servlet is not initialised here; init() must still be called. The fields set below
        // back the overridden getters, so they must be in place before init runs.
        super();
        
        // The guard avoids string concatenation when tracing is off.
        if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, "WpsActionServlet.ctor");
            s_traceLogger.text(WpsStrutsTraceLogger.TRACE, "WpsActionServlet.ctor", "servletContext is " + servletContext);
            s_traceLogger.text(WpsStrutsTraceLogger.TRACE, "WpsActionServlet.ctor", "portletConfig is " + portletConfig);
        }
                
        m_servletContext = servletContext;
        m_portletConfig = portletConfig;   
        m_strutsInfo = strutsInfo;        
        
        if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, "WpsActionServlet.ctor");
        }
    }    
        

    /**
     * Returns the servlet name from PortletConfig.
     *
     * @return name of this servlet
     */
    public String getServletName() {
        // Delegating to PortletConfig makes the name available even before init. GenericServlet
        // would otherwise read it from the ServletConfig it received in init(ServletConfig).
        return m_portletConfig.getServletName();
    }


    /**
     * Returns the PortletConfig as a ServletConfig. 
     *
     * @return servlet configuration parameters
     */
    public ServletConfig getServletConfig() {
        // The PortletConfig is returned as the ServletConfig. Struts therefore reads its init
        // parameters from the portlet's configuration.
        return m_portletConfig;
    }


    /**
     * Returns the PortletConfig of the portlet that started this servlet.
     *
     * @return The PortletConfig
     * @see com.ibm.wps.portlets.struts.PortletInfoSupplier
     */
    public PortletConfig getPortletConfig() {
        return m_portletConfig;
    }


    /**
     * Returns the servlet context.
     *
     * @return ServletContext for this servlet
     */
    public ServletContext getServletContext() {
        // This returns the context given to the constructor, not one taken from a ServletConfig.
        // The request-based ViewCommandExecutionContext uses it for both its module and servlet
        // contexts.
        return m_servletContext;
    }


    /**
     * Returns the PortletContext.  This is retrieved from the servlet's
     * PortletConfig.
     * @return PortletContext for the portlet that started this servlet
     * @see com.ibm.wps.portlets.struts.PortletInfoSupplier
     */
    public PortletContext getPortletContext() {
        // Fetched from the PortletConfig on every call rather than stored.
        return m_portletConfig.getContext();
    }   


    /**
     * Returns the Struts configuration information associated with this servlet.
     * 
     * @return WpsStrutsInfo for this servlet
     */
    public WpsStrutsInfo getStrutsInfo()
    {
        return m_strutsInfo;
    }
    

    /**
     * Returns the URI actually used to invoke the ActionServlet.
     * 
     * @return String URI invoking the Servlet
     */
    public String getStrutsRoot()
    {
        // This is null until setStrutsRoot is called.
        return m_strutsRoot;
    }
    
    
    /**
     * Sets the URI actually used to invoke the ActionServlet.
     * 
     * @param uri the URI invoking the Servlet
     */
    public void setStrutsRoot(String uri)
    {
        m_strutsRoot = uri;
    }    


    /**
     * Initializes this servlet instance.
     * 
     * @throws javax.servlet.ServletException if the ActionServlet initialization fails.
     * 
     */
    public void init() throws ServletException
    {
        // super.init() runs the Struts set-up. That set-up reads configuration through the
        // overridden getServletConfig and getServletContext, so it depends on the constructor
        // having stored both.
        if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.text(WpsStrutsTraceLogger.TRACE, "init", "servletContext is " + getServletContext());
        }
                
        super.init();
    }    
    
    /**
     * Sets the TranscodingFilterConfigurator associated with the Transcoding Filter 
     * for this portlet.
     * 
     * @param transcodingFilterConfigurator the data object containing the 
     * initialization parameters of the Transcoding Filter associated with this 
     * portlet.
     */
    public void setTranscodingFilterConfigurator(TranscodingFilterConfigurator transcodingFilterConfigurator)
    {
        m_transcodingFilterConfigurator = transcodingFilterConfigurator;
    }
    
    /** 
     * Returns the TranscodingFilterConfigurator associated with the Transcoding
     * Filter for this portlet.
     * 
     * @return the TranscodingFilterConfigurator for this portlet.
     */
    public TranscodingFilterConfigurator getTranscodingFilterConfigurator()
    {
        // This is null until setTranscodingFilterConfigurator is called.
        return m_transcodingFilterConfigurator;
    }    
}
