/*
 * Commands are not held in instance fields; each call rebuilds them from the incoming request or
 * writes them onto the outgoing request or response. getCommand builds a ViewCommandInfo from the
 * request and prefix and asks it for a new IViewCommand instance, returning null if recreation
 * fails. setCommand wraps the command in a ViewCommandInfo and picks where to write it by response
 * type. removeCommand does not use ViewCommandInfo at all; it works on the ViewCommandsAttribute
 * for the prefix. The two-argument overloads only supply the default prefix.
 */
package com.ibm.wps.standard.struts.command;

import com.ibm.portal.struts.command.IViewCommand;
import com.ibm.portal.struts.plugins.CommandManagerFactory;
import com.ibm.wps.portlets.struts.logging.WpsStrutsTraceLogger;
import com.ibm.wps.standard.struts.attributes.ViewCommandsAttribute;
import com.ibm.wps.standard.struts.util.WpsStrutsUtil;

import javax.portlet.ActionResponse;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

/**
 * Command manager factory that passes the view command to the render phase
 * through render parameters in the action phase, or through a request
 * attribute in the render phase.
 */
public class  RenderParamsCommandManagerFactory extends CommandManagerFactory
{
	
	private final static String COPYRIGHT = "Licensed Materials - Property of Example Vendor, " +
				"(C) Copyright Example Vendor Corp. - All Rights reserved.";

	// cached class reference used to create the trace logger
	static Class s_class;
	
	 /**
	  * s_class starts as null, so the ternary loads this class by name once through classForName,
	  * caches it in s_class and hands it to the one shared trace logger; a failed lookup surfaces
	  * as NoClassDefFoundError while the class initializes.
	  */
	 private static WpsStrutsTraceLogger  s_traceLogger = new WpsStrutsTraceLogger( s_class == null ? ( s_class = classForName("com.ibm.wps.standard.struts.command.RenderParamsCommandManagerFactory")) : s_class);

    /**
     * Constructor for the CommandManagerFactory
     */
    public RenderParamsCommandManagerFactory()
    {
        String methodName = "ctr";

        // The constructor only traces entry and exit; the class has no instance fields, so all
        // command data travels in the request and response.
        boolean debug = s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE );

        if ( debug )  s_traceLogger.entry( WpsStrutsTraceLogger.TRACE, methodName );

        if ( debug )  s_traceLogger.exit( WpsStrutsTraceLogger.TRACE, methodName );
    }

    /**
     * Uses WpsStrutsUtil.getCommandsPrefix to pick the default prefix for this request, then
     * delegates so both overloads share one lookup path.
     */
    public IViewCommand getCommand(PortletRequest request, PortletResponse response) throws PortletException
    {
        String prefix = WpsStrutsUtil.getCommandsPrefix(request);
        return getCommand(request, response, prefix);
    }


    public IViewCommand getCommand(PortletRequest request, PortletResponse response, String prefix) throws PortletException
    {
        /* --------------------------------------------------------------------
         * Method-level variables
         * --------------------------------------------------------------------
         */
        String methodName = "getCommand";
        // The trace level is read once into debug, so the entry and exit messages of one call are
        // decided by the same check.
        boolean debug = s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE );
        if ( debug )  s_traceLogger.entry( WpsStrutsTraceLogger.TRACE, methodName );
        IViewCommand viewCommand = null;



        /* --------------------------------------------------------------------
         * Get the ViewCommand info from the request
         * --------------------------------------------------------------------
         */
        ViewCommandInfo viewCommandInfo = new ViewCommandInfo(prefix, request);




        /* --------------------------------------------------------------------
         * Re-create the IViewCommand instance from the ViewCommandInfo
         * --------------------------------------------------------------------
         */
        try 
		{
            // Any Exception from recreating the command is caught below rather than rethrown, so a
            // failed recreation reaches the caller as a null command with no exception.
            viewCommand = viewCommandInfo.getCommandInstance(prefix, request);

		}
		catch (Exception ex)
		{
			// Nothing is logged or printed for the failure unless tracing is on, so with tracing
			// off the null return is the only trace of the failure.
			if (debug)
			{
				s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "This is bad, can't recreate the command");
				s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, ex.toString());
				ex.printStackTrace();
			}
		}


        if ( debug )  s_traceLogger.exit( WpsStrutsTraceLogger.TRACE, methodName );
        
        return viewCommand;
    }


    /**
     * Same default-prefix delegation as the two-argument getCommand.
     */
    public void setCommand(PortletRequest request, PortletResponse response, IViewCommand command) throws PortletException
    {
        String prefix = WpsStrutsUtil.getCommandsPrefix(request);
        setCommand(request, response, command, prefix);
    }


    public void setCommand(PortletRequest request, PortletResponse response, IViewCommand command, String prefix) throws PortletException
    {
        /* --------------------------------------------------------------------
         * Method-level variables
         * --------------------------------------------------------------------
         */
        String methodName = "setCommand";
        boolean debug = s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE );
        if ( debug )  s_traceLogger.entry( WpsStrutsTraceLogger.TRACE, methodName );




        /* --------------------------------------------------------------------
         * Create the ViewCommand info
         * --------------------------------------------------------------------
         */
        ViewCommandInfo viewCommandInfo = new ViewCommandInfo(command);

		// The portlet phase is inferred from the response type alone: only an ActionResponse lets
		// render parameters be set for the following render request, so every other response falls
		// to the request attribute branch.
		if (response instanceof ActionResponse)
		{
			if (debug)
			{
				s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "We are in the action phase of portal");
			}
			// The cast cannot fail because the instanceof test above has already passed.
			ActionResponse aResponse = (ActionResponse) response;


		

		  	// put the render parameter into the response so that
			// it will appear in the render phase
			viewCommandInfo.setRenderParameter(prefix, aResponse);
		}
		else
		{
		  	//any change to the viewCommandInfo won't be reflected in the render phase
			viewCommandInfo.setRenderAttribute(prefix, request);

			if (debug)
			{
				s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "We are in the render phase of portal");
			}

		}

        if ( debug )  s_traceLogger.exit( WpsStrutsTraceLogger.TRACE, methodName );
    }


    /**
     * Removal looks up the ViewCommandsAttribute for the request and prefix and removes it only
     * when one exists, so removing an absent command does nothing; the response passed in is not
     * touched.
     */
    public void removeCommand(PortletRequest request, PortletResponse response, String prefix) throws PortletException
    {
        /* --------------------------------------------------------------------
         * Method-level variables
         * --------------------------------------------------------------------
         */
        String methodName = "removeCommand";
        boolean debug = s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE );

        if ( debug )  s_traceLogger.entry( WpsStrutsTraceLogger.TRACE, methodName );

        IViewCommand command = null;


        /* --------------------------------------------------------------------
         * Get the ViewCommand attribute. 
         * --------------------------------------------------------------------
         */
        ViewCommandsAttribute  attribute = ViewCommandsAttribute.get(request, prefix);
        if ( attribute != null )  
            attribute.remove(request);


        if ( debug )  s_traceLogger.exit( WpsStrutsTraceLogger.TRACE, methodName );

    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so
     * this can run inside the static logger initializer, which may not throw checked exceptions.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName( className );
        } catch ( ClassNotFoundException cnfe )
        {
            throw new NoClassDefFoundError( cnfe.getMessage() );
        }
    }

}
