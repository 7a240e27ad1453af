package com.ibm.portal.struts.portlet;

import com.ibm.wps.portlets.struts.logging.WpsStrutsTraceLogger;

import java.util.Enumeration;

import javax.portlet.PortletConfig;
import javax.portlet.PortletContext;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;

import org.apache.struts.action.ActionServlet;

/**
* This class extends the Struts ActionServlet to add portal context.
* Portlets access the portlet context as well as the servlet context.
* In order to provide the portlet context we must extend ActionServlet
* and store the additional items.
*/
public class WpActionServlet extends ActionServlet
  implements PortletInfoSupplier {
	private final static String COPYRIGHT =
		"Licensed Materials - Property of Acme, 5724-B88, " +
		"(C) Copyright Acme Corp. 2002 - All Rights reserved.";	
	/* The name of the request attribute holding the
             include servlet path.
        */
	public final static String INCLUDE_SERVLET_PATH = "javax.servlet.include.servlet_path";
	  
	// Our implementing portlet
	private PortletConfig m_portletConfig;
	// The containing servlet's context
	private ServletContext m_servletContext;
	// The handling portlet context
	private PortletContext m_portletContext;
	// Our corresponding Servlet config
	private ServletConfig m_servletConfig;
	// The object containing our properties
	private StrutsInfo m_strutsInfo;
	// The (portlet) context root for this struts application.
	// This is where the struts config is relative to.
    private String m_strutsRoot = null;

	/**
	* This is our trace logger.
	*/
	private final static WpsStrutsTraceLogger s_traceLogger =
		new WpsStrutsTraceLogger(WpActionServlet.class);
    
	/**
	* Constructor storing the servlet and portlet contexts and configurations.
	*/
	public WpActionServlet(ServletContext servletContext,
				   ServletConfig servletConfig,
						   PortletConfig portletConfig,
						   StrutsInfo strutsInfo) {
		final String METHOD = "WpActionServlet.ctr";
		// Guarded so the trace strings are only built when tracing is on.
		if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
			s_traceLogger.entry(WpsStrutsTraceLogger.TRACE,METHOD);
			s_traceLogger.text(WpsStrutsTraceLogger.TRACE,METHOD,
				"servletContext is "+servletContext);
			s_traceLogger.text(WpsStrutsTraceLogger.TRACE,METHOD,
				"portletConfig is "+portletConfig);
		}

		// Set some local variables here
		m_servletContext = servletContext;
		// portletConfig must not be null, because its portlet context is read right away in this
		// constructor.
		m_portletConfig = portletConfig;
		// Pull off the portlet context now
		m_portletContext = portletConfig.getPortletContext();
		m_strutsInfo = strutsInfo;
		m_servletConfig = servletConfig;

		// Trace some of the attributes
		Enumeration attributes = servletContext.getAttributeNames();
		if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
			s_traceLogger.text(WpsStrutsTraceLogger.TRACE,METHOD,
				"portletContext is "+m_portletContext);
			s_traceLogger.text(WpsStrutsTraceLogger.TRACE,METHOD,
				"servletContext attributes are "+attributes);

			s_traceLogger.exit(WpsStrutsTraceLogger.TRACE,METHOD);
		}
	}


	/**
	* Get the name of the portlet which is the
	* effective name of the servlet for the framework.
	*/
	public String getServletName() {
		// Struts sees the portlet's name as this servlet's name.
		return m_portletConfig.getPortletName();
	}
	
	/**
	* Get the Servlet configuration.
	*
	* @return <code>ServletConfig</code> object
	*/
	public ServletConfig getServletConfig() {
		// Returns the config given to the constructor, so Struts reads its init parameters from it
		// whatever the container would otherwise supply.
		return m_servletConfig;
	}

    /**
     * Gets the <code>PortletConfig</code> object.
     *
     * @return portlet config object
     */
    public PortletConfig getPortletConfig() {
        return m_portletConfig;
    }

	/**
	* Get the context for the containing Servlet.
	*/
	public ServletContext getServletContext() {
		// Returns the constructor's context directly rather than going through a container-set
		// servlet config.
		return m_servletContext;
	}

	/**
	* Get the context of the portlet.
	*/
	public PortletContext getPortletContext() {
		return m_portletContext;
	}

	/**
	* Get the information object for this, which is mostly
	* the contexts and configurations.
	*/
	public StrutsInfo getStrutsInfo() {
		return m_strutsInfo;
	}

	/**
	 * @return the StrutsRoot, i.e. the current struts doc root (for struts multi-documents)
	 */
	public String getStrutsRoot() {
		// Null until setStrutsRoot is called.
		return m_strutsRoot;
	}

	/**
	 * @param strutsRoot the root of the current struts doc (for multi-documents) 
	 */
	public void setStrutsRoot(String strutsRoot) {
		m_strutsRoot = strutsRoot;
	}

	/**
	* Initialize the Servlet.
	*
	* @exception ServletException initialization error.
	*/
	public void init() throws ServletException {
		if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
			s_traceLogger.text(WpsStrutsTraceLogger.TRACE,"init",
				"servletContext is "+getServletContext());
		}
	    
	    // Struts startup reads its settings through the overridden getters above, so it depends on
	    // the fields the constructor set.
	    super.init();
	} 
 
}
