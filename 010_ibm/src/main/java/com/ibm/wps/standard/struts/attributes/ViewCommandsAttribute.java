/*
 * Keeps one view command in the portlet session, under a name made from a base name plus an
 * optional command prefix. Each constructor fixes that encoded name when the object is created,
 * and the inherited set and remove use it through getAttributeName. The static get methods rebuild
 * the same name from a prefix and read it back. Storing and loading only meet when both sides use
 * the same prefix, whether read from the request or passed in.
 */
package com.ibm.wps.standard.struts.attributes;

import com.ibm.portal.struts.command.IViewCommand;
import com.ibm.wps.portlets.struts.logging.WpsStrutsTraceLogger;
import com.ibm.wps.standard.struts.util.WpsStrutsUtil;

import javax.portlet.PortletRequest;

/**
 * An attribute object representing the current set of view commands for the portlet.
 */
public class ViewCommandsAttribute extends PortletSessionAttribute
{
    private static final String COPYRIGHT	= "Licensed Materials - Property of IBM, 5724-B88, (C) Copyright IBM Corp. 2002 - All Rights reserved.";
    private static WpsStrutsTraceLogger s_traceLogger = new WpsStrutsTraceLogger(ViewCommandsAttribute.class);
    // Base name of the attribute in the portletSession
    private static final String ATTRIBUTE_NAME = "spf_ViewCommands";
    // Command associated with the attribute
    private IViewCommand m_command;
    // Our attribute name
	private String m_attributeName;

    public ViewCommandsAttribute(PortletRequest request, IViewCommand newCommand)
    {
        final String METHOD_NAME = "ViewCommandsAttribute ctr with command";
    	if(s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        	s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, METHOD_NAME);
    	// The name is computed once here, so set and remove keep using the prefix the request had
    	// at construction time.
    	m_attributeName = getEncodedAttributeName(request, WpsStrutsUtil.getCommandsPrefix(request));
    	m_command = newCommand;
    	if(s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        	s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, METHOD_NAME);
    }

    public ViewCommandsAttribute(PortletRequest request, IViewCommand newCommand, String commandPrefix)
    {
        final String METHOD_NAME = "ViewCommandsAttribute ctr with command";
    	if(s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        	s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, METHOD_NAME);
    	// An explicit prefix lets a caller store under a name other than the request's own prefix.
    	m_attributeName = getEncodedAttributeName(request, commandPrefix);
    	m_command = newCommand;
    	if(s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        	s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, METHOD_NAME);
    }
    
    public ViewCommandsAttribute(PortletRequest request)
    {
        final String METHOD_NAME = "ViewCommandsAttribute";
    	if(s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        	s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, METHOD_NAME);
    	m_attributeName = getEncodedAttributeName(request, WpsStrutsUtil.getCommandsPrefix(request));
    	// With no command, toString cannot run until setCommand supplies one.
    	m_command = null;
    	if(s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        	s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, METHOD_NAME);
    }
    
    /**
     * Get the current set of commands from the portletSession, if present.
     * @param request The request to use for accessing the current portletSession
     * @return The commands configured for this request.
     */
    public static ViewCommandsAttribute get(PortletRequest request)
    {
    	String encodedName = getEncodedAttributeName(request, WpsStrutsUtil.getCommandsPrefix(request));
    	Object value = getAttribute(request, encodedName);
        ViewCommandsAttribute cmd = null;
        // A session value of some other type under this name is treated as absent, and the caller
        // gets null.
        if ((value != null) && (value instanceof ViewCommandsAttribute))
        {
            cmd = (ViewCommandsAttribute) value;
        }
        return cmd;
    }

    /**
     * Finds an object stored by the three-argument constructor only when called with the same
     * commandPrefix.
     */
    public static ViewCommandsAttribute get(PortletRequest request, String commandPrefix)
    {
    	String encodedName = getEncodedAttributeName(request, commandPrefix);
    	Object value = getAttribute(request, encodedName);
        ViewCommandsAttribute cmd = null;
        if ((value != null) && (value instanceof ViewCommandsAttribute))
        {
            cmd = (ViewCommandsAttribute) value;
        }
        return cmd;
    }

    protected String getAttributeName()
    {
        // Returns the encoded name rather than the base name, so session storage is keyed per
        // prefix.
        return m_attributeName;
    }
    
    /**
     * @return Returns the command.
     */
    public IViewCommand getCommand()
    {
        return m_command;
    }

	/**
	 * @param command The command to set.
	 */
	public void setCommand(IViewCommand command)
	{
		m_command = command;
	}
	
    /**
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // Dereferences m_command, so a command must have been set first.
        return m_command.toString();
    }

    // Appends the command prefix, if any, to the base attribute name
    private static String getEncodedAttributeName(PortletRequest request, String commandPrefix)
    {
    	String encodedName = ATTRIBUTE_NAME;
        // A null or empty prefix leaves the base name unchanged; a prefix "abc" gives
        // "spf_ViewCommands_abc".
        if ((commandPrefix != null) && (commandPrefix.length() > 0))
        {
        	encodedName += "_" + commandPrefix;
        }
        return encodedName;
    }
}
