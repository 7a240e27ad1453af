/*
 * Holds no command state of its own: each operation reads, replaces or removes the
 * ViewCommandsAttribute found through the request and a commands prefix. setCommand always builds
 * a new attribute from the request, command and prefix and sets it on the request, without reading
 * what was there before. getCommand fetches the attribute for the same request and prefix and
 * returns its command, or null when either the attribute or its command is missing. removeCommand
 * removes the attribute only if one is found. The two-argument overloads take the default prefix
 * from WpsStrutsUtil.getCommandsPrefix, so callers that pass no prefix all share one slot per
 * request.
 */
package com.ibm.wps.standard.struts.command;

import com.ibm.portal.struts.command.IViewCommand;
import com.ibm.portal.struts.plugins.CommandManagerFactory;
import com.ibm.wps.portlets.struts.logging.WpsStrutsTraceLogger;
import com.ibm.wps.standard.struts.attributes.ViewCommandsAttribute;
import com.ibm.wps.standard.struts.util.WpsStrutsUtil;

import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

/**
 * Command manager factory that keeps the view command for a prefix in a
 * ViewCommandsAttribute.
 */
public class  SessionCommandManagerFactory extends CommandManagerFactory
{
	
	private final static String COPYRIGHT = "Licensed Materials - Property of Example Vendor, " +
				"(C) Copyright Example Vendor Corp. - All Rights reserved.";

	// cached class reference used to create the trace logger
	static Class s_class;
	
	/**
	 * s_class starts as null, so this loads the class by name through classForName once, caches it
	 * and builds the single trace logger shared by all instances; a failed lookup ends class
	 * initialization with NoClassDefFoundError.
	 */
	private static WpsStrutsTraceLogger  s_traceLogger = new WpsStrutsTraceLogger( s_class == null ? ( s_class = classForName("com.ibm.wps.standard.struts.command.SessionCommandManagerFactory")) : s_class);

    /**
     * Nothing to set up, because all state lives in the ViewCommandsAttribute reached through each
     * request.
     */
    public SessionCommandManagerFactory()
    {
        // this is an empty constructor
    }


    /**
     * Supplies the default prefix from WpsStrutsUtil.getCommandsPrefix and delegates, so a command
     * stored without an explicit prefix can be read back the same way.
     */
    public IViewCommand getCommand(PortletRequest request, PortletResponse response) throws PortletException
    {
        String methodName = "getCommand";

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

        if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE ) )
        {
            s_traceLogger.entry( WpsStrutsTraceLogger.TRACE, methodName);
        }	

        IViewCommand command = null;



        /* --------------------------------------------------------------------
         * Get the ViewCommand attribute. 
         * --------------------------------------------------------------------
         */
        ViewCommandsAttribute  attribute = ViewCommandsAttribute.get(request, prefix);

        // Two cases give a null result: no attribute for this prefix, or an attribute that holds
        // no command; they differ only in the trace message written.
        if ( attribute == null )
        {
            if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE ) )
            {
                s_traceLogger.text( WpsStrutsTraceLogger.TRACE, methodName, "no ViewCommandAttribute was found");
            }	
        }
        else
        {
            command = attribute.getCommand();

            if ( ( command == null ) && ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE ) ) )
            {
                s_traceLogger.text( WpsStrutsTraceLogger.TRACE, methodName, "no command was found");
            }	
        }


        if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE ) )
        {
            s_traceLogger.exit( WpsStrutsTraceLogger.TRACE, methodName);
        }	

        return command;
    }


    /**
     * Same default-prefix delegation as the two-argument getCommand, keeping reads and writes on
     * matching keys.
     */
    public void setCommand(PortletRequest request, PortletResponse response, IViewCommand command) throws PortletException
    {
        String methodName = "setCommand";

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

        // No existing attribute is read or merged; a fresh ViewCommandsAttribute is built from the
        // request, command and prefix and then set on the request.
        if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE ) )
        {
            s_traceLogger.entry( WpsStrutsTraceLogger.TRACE, methodName);
        }	




        /* --------------------------------------------------------------------
         * Create a ViewCommands attribute holding the IViewCommand.
         * --------------------------------------------------------------------
         */
        ViewCommandsAttribute  viewCommandsAttribute = new ViewCommandsAttribute(request, command, prefix);


        /* --------------------------------------------------------------------
         * Set the attribute into the PortletRequest.
         * --------------------------------------------------------------------
         */
        viewCommandsAttribute.set(request);




        if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE ) )
        {
            s_traceLogger.exit( WpsStrutsTraceLogger.TRACE, methodName);
        }	
    }


    public void removeCommand(PortletRequest request, PortletResponse response, String prefix) throws PortletException
    {
        /* --------------------------------------------------------------------
         * Method-level variables
         * --------------------------------------------------------------------
         */
        String methodName = "removeCommand";
        if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE ) )
        {
            s_traceLogger.entry( WpsStrutsTraceLogger.TRACE, methodName );
        }	

        IViewCommand command = null;



        /* --------------------------------------------------------------------
         * Get the ViewCommand attribute. 
         * --------------------------------------------------------------------
         */
        ViewCommandsAttribute  attribute = ViewCommandsAttribute.get(request, prefix);
        // Removal happens only when an attribute is found, so removing a prefix that has no
        // command does nothing here.
        if ( attribute != null )  
            attribute.remove(request);
            
        if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE ) )
        {
            s_traceLogger.exit( WpsStrutsTraceLogger.TRACE, methodName );
        }	

    }
	
    /**
     * Wraps the checked ClassNotFoundException in NoClassDefFoundError, an unchecked Error,
     * because it is called from a static field initializer that cannot throw checked exceptions.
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
