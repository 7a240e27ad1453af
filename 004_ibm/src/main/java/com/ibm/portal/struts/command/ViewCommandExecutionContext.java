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
 * View Command Execution Context holds the information needed to perform a view command operation.
 * This context object contains the portlet context, the module context, the page context and the
 * servlet context associated with the Struts module used to run a selected struts action.
 */
public class ViewCommandExecutionContext
{
    private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, 5724-B88, (C) Copyright Example Corp. 2002 - All Rights reserved.";

    private PortletContext m_portletContext;
    private ModuleContext m_moduleContext;
    private ServletContext m_servletContext;
    /**
     * This stays null unless the four-argument constructor or setPageContext supplies a page
     * context.
     */
    private PageContext m_pageContext = null;

    // Logger
    private static Log log = LogFactory.getLog(ViewCommandExecutionContext.cachedClass == null ? ( ViewCommandExecutionContext.cachedClass = classForName( "com.ibm.portal.struts.command.ViewCommandExecutionContext" ) ) : ViewCommandExecutionContext.cachedClass );

    // Cached class object of this class
    static Class cachedClass;

    /**
     * Constructs a ViewCommandExecutionCotnext with information required to perform an execution by a View command.
     *
     * @param portletContext     portlet context associated with the currently executing action
     * @param moduleContext      module context associated with the currently executing action
     * @param servletContext     servlet context associated with the currently executing action
     */
    public ViewCommandExecutionContext ( PortletContext portletContext, ModuleContext moduleContext, ServletContext servletContext )
    {
        m_portletContext = portletContext;
        m_moduleContext = moduleContext;
        m_servletContext = servletContext;
    }

    /**
     * Constructs a ViewCommandExecutionCotnext with information required to perform an execution by a View command.
     *
     * @param portletContext     portlet context associated with the currently executing action
     * @param moduleContext      module context associated with the currently executing action
     * @param servletContext     servlet context associated with the currently executing action
     * @param pageContext        page context associated with the currently executing command
     */
    public ViewCommandExecutionContext ( PortletContext portletContext, ModuleContext moduleContext, ServletContext servletContext, PageContext pageContext )
    {
        m_portletContext = portletContext;
        m_moduleContext = moduleContext;
        m_servletContext = servletContext;
        m_pageContext = pageContext;
    }

    /**
     * Constructs a ViewCommandExecutionContext from the action servlet, using the module prefix
     * of the current command, if any.
     *
     * @param portletRequest     portlet request
     * @param portletResponse    portlet response
     * @param actionServlet      action servlet of the currently executing action
     */
    public ViewCommandExecutionContext ( PortletRequest portletRequest, PortletResponse portletResponse, WpActionServlet actionServlet ) 
    {
       // actionServlet must be non-null; it is dereferenced before anything else.
       m_portletContext = actionServlet.getPortletContext();

       // Verify that command, if any, is an instance of StrutsViewCommand.
       final String methodName = "ViewCommandExcutionContext.ctr"; 
       log.debug( methodName + "(request, actionServlet" );

       // Store the action servlet reference in the request object
       WpsStrutsUtil.setWpActionServlet( portletRequest, actionServlet );

       IViewCommand command;
       // The prefix stays "" unless the command is a StrutsViewCommand that supplies one.
       String prefix = "";
       // Any exception from the command lookup or from getPrefix is logged. Construction still
       // completes.
       try { 
         command = WpsStrutsUtil.getCommand( portletRequest, portletResponse );
         if ( command != null )
         {
            if ( command instanceof StrutsViewCommand )
            {
               StrutsViewCommand svc = (StrutsViewCommand)command;
               prefix = svc.getPrefix( portletRequest );
            }
            else
            {
               log.debug( "command is a "+command.getClass().getName() );
            }
         }
         else {
            log.debug( "command is null" );
         }

       }
       catch ( Exception ex )
       {
          // The prefix stays empty if the command cannot be obtained
          log.error( "Could not determine the module prefix from the current command", ex );
       }

       // The module context is always built, with the empty prefix when no StrutsViewCommand was
       // found.
       m_moduleContext = new ModuleContext( actionServlet.getServletContext(), prefix );

       // The servlet context comes from the same action servlet as the module context, so the two
       // agree.
       m_servletContext = actionServlet.getServletContext();
    }

    /**
     * Retrieves the portlet context associated with this ViewCommandExecutionContext.
     * @return PortletContext portlet context
     * @see javax.portlet.PortletContext
     */
    public PortletContext getPortletContext()
    {
      return m_portletContext;
    }

    /**
     * Retrieves the module context associated with this ViewCommandExecutionContext.
     * @return ModuleContext module context
     * @see com.ibm.portal.struts.common.ModuleContext
     */
    public ModuleContext getModuleContext()
    {
      return m_moduleContext;
    }

    /**
     * Set the module context used by the currently executing action command.
     * @param context  module context object associated with the currently executing command
     * @see com.ibm.portal.struts.common.ModuleContext
     */
    public void setModuleContext(ModuleContext context)
    {
      // This replaces the module context used by later operations that read it from this context.
      m_moduleContext = context;
    }

    /**
     * Retrieves the servlet context associated with this ViewCommandExecutionContext.
     * @return ServletContext servlet context
     * @see javax.servlet.ServletContext
     */
    public ServletContext getServletContext()
    {
      return m_servletContext;
    }

    /**
     * Retrieves the page context associated with this ViewCommandExecutionContext.
     * @return PageContext page context
     * @see javax.servlet.jsp.PageContext
     */
    public PageContext getPageContext()
    {
      return m_pageContext;
    }

    /**
     * Set the page context used by the currently executing page command.
     * @param pageContext  page context object associated with the currently executing command
     * @see javax.servlet.jsp.PageContext
     */
    public void setPageContext(PageContext pageContext)
    {
      m_pageContext = pageContext;
    }

    // Convenience method to cache classes
    static Class classForName(String className)
    {
       try
       {
          return Class.forName(className);
       }
       catch(ClassNotFoundException e)
       {
          throw new NoClassDefFoundError( e.getMessage() );
       }
    }
}
