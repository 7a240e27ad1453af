package com.ibm.portal.struts.command;

import com.ibm.portal.struts.common.ModuleContext;
import com.ibm.portal.struts.portlet.WpActionServlet;
import com.ibm.wps.standard.struts.util.WpsStrutsUtil;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.servlet.ServletContext;
import javax.servlet.jsp.PageContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The view command execution context.
 */
public class ViewCommandExecutionContext  {
	private static final String COPYRIGHT = "Licensed Materials - Property of Acme Corp., "
			+ "5724-B88, (C) Copyright Acme Corp. 2002 - All Rights reserved."; //$NON-NLS-1$
	
	/**
	 * Portlet context.
	 */
	private PortletContext m_portletContext;
	
	/**
	 * Module context.
	 */
	private ModuleContext m_moduleContext;
	
	/**
	 * Servlet context.
	 */
	private ServletContext m_servletContext;
	
	/**
	 * Page context.
	 */
	private PageContext m_pageContext = null;
	
	/**
	 * Cached class object of this class.
	 */
	static Class viewCommandExecutionContextClass;
	
	/**
	 * commons-logging handler.
	 */
	private static Log log = LogFactory.getLog(viewCommandExecutionContextClass == null
			? (viewCommandExecutionContextClass =class$("com.ibm.portal.struts.command.ViewCommandExecutionContext")) : viewCommandExecutionContextClass);
		
	/**
	 * Creates a new view command execution context.
	 * 
	 * @param portletContext The portlet context.
	 * @param moduleContext The module context.
	 * @param servletContext The servlet context.
	 */
	public ViewCommandExecutionContext(PortletContext portletContext, ModuleContext moduleContext, ServletContext servletContext)
	{
		// The page context stays null with this constructor.
		m_portletContext = portletContext;
		m_moduleContext = moduleContext;
		m_servletContext = servletContext;
	}

	/**
	 * Creates a new view command execution context.
	 * 
	 * @param portletContext The portlet context.
	 * @param moduleContext The module context.
	 * @param servletContext The servlet context.
	 * @param pageContext The pageContext.
	 */
	public ViewCommandExecutionContext(PortletContext portletContext, ModuleContext moduleContext, ServletContext servletContext, PageContext pageContext)
	{
		m_portletContext = portletContext;
		m_moduleContext = moduleContext;
		m_servletContext = servletContext;
		m_pageContext = pageContext; 
	}
	
	/**
	 * Creates a context from request, response and the action servlet.
	 */
	public ViewCommandExecutionContext(PortletRequest request,
			PortletResponse response, WpActionServlet actionServlet) {
		m_portletContext = actionServlet.getPortletContext();
		log.debug("ViewCommandExcutionContext.ctr"+"(request, actionServlet");
        
		// The action servlet is stored on the request before the command lookup below.
		WpsStrutsUtil.setWpActionServlet(request, actionServlet);

		// The prefix stays empty when there is no command, when the command is not a
		// StrutsViewCommand, or when the lookup throws.
		String prefix = "";
		
		// Determine the module prefix from the current command.
		
        try	{
	        // Any exception from the lookup or from getPrefix is logged, and construction
	        // continues with the current prefix.
	        IViewCommand command = WpsStrutsUtil.getCommand(request, response);

	        if (command != null)
	        {
	            if (command instanceof StrutsViewCommand)
	            {
	               prefix = ((StrutsViewCommand) command).getPrefix(request);
	            }
                else {
                    log.debug("command is a " + command.getClass().getName());
                }
	        }
            else {
                log.debug("command is null");
            }
        }
        catch (Exception e)
        {
            log.error("Could not determine the module prefix from the current command", e);
        }

		// Both the module context and the servlet context come from the action servlet, and the
		// page context stays null.
		m_moduleContext = new ModuleContext(actionServlet.getServletContext(), prefix);
		m_servletContext = actionServlet.getServletContext();
		
	}
	
	/**
	 * Get the portlet context.
	 * 
	 * @return The portlet context.
	 */
	public PortletContext getPortletContext()
	{
		return m_portletContext;
	}
	
	/**
	 * Get the module context.
	 * 
	 * @return The module context.
	 */
	public ModuleContext getModuleContext()
	{
		return m_moduleContext;
	}

	/**
	 * Set the module context.
	 * 
	 * @param moduleContext The module context.
	 */
	public void setModuleContext(ModuleContext moduleContext)
	{
		m_moduleContext = moduleContext;	
	}

	
	/**
	 * Get the servlet context.
	 * 
	 * @return The servlet context.
	 */
	public ServletContext getServletContext()
	{
		return m_servletContext;
	}
	
	/**
	 * Gets the page context.
	 * 
	 * @return The page context.
	 */
	public PageContext getPageContext(){
		// This is null unless it was set through the four-argument constructor or setPageContext.
		return m_pageContext;
	}
	
	/**
	 * Sets the page context.
	 * 
	 * @param pageContext The page context.
	 */
	public void setPageContext(PageContext pageContext) { 
		m_pageContext = pageContext;
	}
	
	/**
	 * Loads a class by name.
	 * 
	 * @param className The fully qualified class name.
	 * @return The loaded class.
	 */
	static Class class$(String className) {
		try {
			// A missing class becomes an Error with the cause attached, so it fails the static
			// initialisation that creates the logger.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
	

}
