package com.ibm.wps.standard.struts.attributes;

import javax.portlet.PortletRequest;

/**
 * An attribute object representing the current session state
 * of the portlet, stored in the PortletSession.
 */
public class SessionStateAttribute extends PortletSessionAttribute
{
    private static final String COPYRIGHT	= "Licensed Materials - Property of IBM, 5724-B88, (C) Copyright IBM Corp. 2002 - All Rights reserved.";
    // Name of the attribute on the portletSession
    private static final String ATTRIBUTE_NAME = "spf_SessionState";
    // The current session state (an int);
    private int m_state;
    
    /**
     * The state is stored as given, with no range check.
     */
    public SessionStateAttribute(int newState)
    {
        m_state = newState;
    }

    /**
     * Return the current state value
     * @return The current state
     */
    public int getState()
    {
        return m_state;
    }
    
    /**
     * Get the current state from the PortletSession.
     * @param request The request to use for locating the portletSession.
     * @return The state attribute object for this request.
     */
    public static SessionStateAttribute get(PortletRequest request)
    {
        // This is null when nothing is stored under the name. The cast throws ClassCastException
        // if the name holds an object of another type.
        SessionStateAttribute state = (SessionStateAttribute) getAttribute(request, ATTRIBUTE_NAME);
        return state;
    }
    
    /**
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // The state is written as decimal digits, so state 3 gives "3".
        return Integer.toString(m_state);
    }
    
    protected String getAttributeName()
    {
        return ATTRIBUTE_NAME;
    }
}
