package com.ibm.wps.standard.struts.attributes;

import javax.portlet.PortletRequest;

/**
 * An attribute object representing the action key of the current portlet, carried as a request parameter.
 * The get() method should be used to access this value from a request.
 */
public class ActionKeyAttribute extends RequestParameter
{
    private static final String COPYRIGHT	= "Licensed Materials - Property of IBM, 5724-B88, (C) Copyright IBM Corp. 2002 - All Rights reserved.";
    
    // Name of the parameter on the request
    private static final String ATTRIBUTE_NAME = "spf_strutsAction";
    // Value of the current action key
    private String m_value;
    
    public ActionKeyAttribute(String newValue)
    {
        m_value = newValue;
    }
    
    /**
     * Return the value for this attribute.
     * @return A string containing the current attribute value.
     */
    public String getValue()
    {
        return m_value;
    }

    /**
     * Return the value that this attribute should have when serialized into the request parameter.
     * @return The value that this attribute should have when serialized into the request parameter.
     */
    protected String stringValue()
    {
        // The parameter carries the raw action key unchanged.
        return m_value;
    }
    
    /**
     * Get the value of this attribute from the provided request.
     * @param request The request to be examine.
     * @return The attribute value object for this request.
     */
    public static ActionKeyAttribute get(PortletRequest request)
    {
        // This resolves to RequestParameter.getAttribute, so the action key is read from the
        // request parameters and not from request attributes.
        String value = getAttribute(request, ATTRIBUTE_NAME);
        ActionKeyAttribute action = null;
        if (value != null)
        {
            action = new ActionKeyAttribute(value);
        }
        // This is null when the request has no such parameter, so callers must check before use.
        return action;
    }
    
    /**
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        return m_value;
    }
    
    protected String getAttributeName()
    {
        return ATTRIBUTE_NAME;
    }
}
