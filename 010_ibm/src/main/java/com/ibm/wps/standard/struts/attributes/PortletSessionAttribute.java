package com.ibm.wps.standard.struts.attributes;

import com.ibm.wps.portlets.struts.logging.WpsStrutsTraceLogger;

import javax.portlet.PortletRequest;

/**
 * A <code>BaseAttribute</code> object representing
 * some value stored in the PortletSession.
 */
public abstract class PortletSessionAttribute extends BaseAttribute
{
    private static final String COPYRIGHT	= "Licensed Materials - Property of IBM, 5724-B88, (C) Copyright IBM Corp. 2002 - All Rights reserved.";
    private static WpsStrutsTraceLogger s_traceLogger = new WpsStrutsTraceLogger(PortletSessionAttribute.class);

    /**
     * Get the value stored in the PortletSession with the given name.
     * @param request The request to use to discover the current PortletSession
     * @param name The name associated with the desired object in the PortletSession
     * @return The value stored in the PortletSession with the given name.
     */
    static Object getAttribute(PortletRequest request, String name)
    {
    	final String METHOD_NAME = "getAttribute";
    	if(s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        	s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, METHOD_NAME);
    	
        Object value = null;
        
    	// Checking isLogging first means the message string is only built when TRACE is enabled.
    	if(s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        	s_traceLogger.text(WpsStrutsTraceLogger.TRACE, METHOD_NAME, "get attribute with name " + name);
        // PortletSession.getAttribute(name) looks in portlet scope and returns null when nothing
        // is bound under the name. Calling getPortletSession() with no argument creates a session
        // if none exists.
        value = request.getPortletSession().getAttribute(name);
    	if(s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        	s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, METHOD_NAME);
        return value;
    }

    /**
     * Set the current value as an attribute in the PortletSession.
     * @param request The request whose PortletSession should be used
     */
    public void set(PortletRequest request)
    {
    	final String METHOD_NAME = "set";
    	if(s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        	s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, METHOD_NAME);

    	String attributeName = getAttributeName();
    	if(s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        	s_traceLogger.text(WpsStrutsTraceLogger.TRACE, METHOD_NAME, "set attribute with name " + attributeName);
        // This instance itself is bound, under the name the subclass supplies. Any earlier value
        // under that name is replaced. BaseAttribute is Serializable, so the stored object can be
        // serialized with the session.
        request.getPortletSession().setAttribute(attributeName, this);
    	if(s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        	s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, METHOD_NAME);
    }

    /**
     * Remove the current attribute value from the portletSession.
     * @param request The request whose portletSession should be used
     */
    public void remove(PortletRequest request)
    {
    	final String METHOD_NAME = "remove";
    	if(s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        	s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, METHOD_NAME);

    	String attributeName = getAttributeName();
    	if(s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        	s_traceLogger.text(WpsStrutsTraceLogger.TRACE, METHOD_NAME, "set attribute with name " + attributeName);
    	// Under the portlet API, removing a name that is not bound does nothing.
    	request.getPortletSession().removeAttribute(attributeName);
    	if(s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        	s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, METHOD_NAME);
    }
}
