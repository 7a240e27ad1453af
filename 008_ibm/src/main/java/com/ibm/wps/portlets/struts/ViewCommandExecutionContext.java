package com.ibm.wps.portlets.struts;

import com.ibm.wps.struts.common.ModuleContext;

import javax.servlet.ServletContext;
import javax.servlet.jsp.PageContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.jetspeed.portlet.PortletContext;
import org.apache.jetspeed.portlet.PortletRequest;

/**
 * Struts execution context used to invoke view commands. It holds the
 * portlet context, the module context, the servlet context of the Struts
 * controller servlet and, optionally, a page context.
 */
public class ViewCommandExecutionContext
{
    /** The portlet context */
    private PortletContext  m_portletContext;

	/**
	 * Portlet module context.  This may be null.
	 */
    private ModuleContext   m_moduleContext;

    /** The servlet context */
    private ServletContext  m_servletContext;

    /** 
     * The page context.  This may be null.
     */
    private PageContext     m_pageContext = null;


	/**
	 * Logger
	 */
	private static Log log = LogFactory.getLog(ViewCommandExecutionContext.class);

    /**
     * Constructor.
     *
     * @param portletContext    The PortletContext
     * @param moduleContext     The ModuleContext
     * @param servletContext    The ServletContext for the Struts controller
     *                           servlet
     */
    public ViewCommandExecutionContext(PortletContext portletContext,
                                       ModuleContext  moduleContext, 
                                       ServletContext servletContext)
    {
        // This constructor leaves the page context null.
        m_portletContext = portletContext;
        m_moduleContext  = moduleContext;
        m_servletContext = servletContext;
    }


    /**
     * Constructor.
     *
     * @param portletContext    The PortletContext
     * @param moduleContext     The ModuleContext
     * @param servletContext    The ServletContext for the Struts controller
     *                           servlet
     * @param pageContext       The PageContext
     */
    public ViewCommandExecutionContext(PortletContext portletContext,
                                       ModuleContext  moduleContext, 
                                       ServletContext servletContext,
                                       PageContext    pageContext)
    {
        m_portletContext = portletContext;
        m_moduleContext  = moduleContext;
        m_servletContext = servletContext;
        m_pageContext    = pageContext;
    }
    
    /**
     * constructor.
     *
     * @param request    The PortletRequest
     * @param servlet    The WpsActionServlet for the Struts controller
     *                           servlet
     */    
    public ViewCommandExecutionContext(PortletRequest request, WpsActionServlet servlet)
    {

		// Read through the servlet's PortletConfig, so this is the context of the portlet that
		// created the servlet.
		m_portletContext = servlet.getPortletContext();

		String  strMethod = "ViewCommandExcutionContext.ctr";

		// The guard skips building the message when debug logging is off.
		if (log.isDebugEnabled())
			log.debug(strMethod + "(request, actionServlet)");

		// Store the action servlet in the request.
		WpsStrutsUtil.setWpsActionServlet(request, servlet);

		// Try to determine the module prefix.
		IViewCommand command = null;
		// The empty prefix is the fallback. It is used when there is no command, when the command
		// is not a WpsStrutsViewCommand, or when the lookup throws.
		String prefix = "";
		// Any exception from the command lookup or getPrefix is logged, so construction never
		// fails here. The module context is then built with the prefix as it stood.
		try
		{
			command = WpsStrutsUtil.getCommand(request);
			if (command != null)
			{
				if (command instanceof WpsStrutsViewCommand)
					prefix = ((WpsStrutsViewCommand)command).getPrefix(request);
				else
					if (log.isDebugEnabled())
						log.debug("command is a " + command.getClass().getName());
			}
			else
				if (log.isDebugEnabled())
					log.debug("command is null");
		} catch (Exception e)
		{
			//   OK -- won't be able to get prefix
			log.error("Could not determine the module prefix from the current command", e);
		}

		// Create the module context.
		m_moduleContext = new ModuleContext(servlet.getServletContext(), prefix);

		// Get the servlet context.
		m_servletContext = servlet.getServletContext();
	}


    /**
     * Returns the portlet context.
     *
     * @return The portlet context
     */
    public PortletContext getPortletContext()
    {
        return(m_portletContext);
    }


    /**
     * Returns the portlet module context.
     *
     * @return The portlet module context.  This may be null.
     */
    public ModuleContext getModuleContext()
    {
        return(m_moduleContext);
    }


    /**
     * Sets the portlet module context.
     *
     * @param moduleContext  The portlet module context.
     */
    public void setModuleContext(ModuleContext moduleContext)
    {
        // This replaces the module context, including one the request-based constructor built from
        // the command prefix.
        m_moduleContext = moduleContext;
    }


    /**
     * Returns the servlet context.
     *
     * @return The servlet context for the Struts controller servlet
     */
    public ServletContext getServletContext()
    {
        return(m_servletContext);
    }


    /**
     * Returns the page context, if any.
     *
     * @return The page context, if any.  This may be null.
     */
    public PageContext getPageContext()
    {
        return(m_pageContext);
    }

    /**
     * Sets the page context, if any.
     *
     * @param pageContext  The page context, if any.  This may be null.
     */
    public void setPageContext(PageContext pageContext)
    {
        m_pageContext = pageContext;
    }


}
