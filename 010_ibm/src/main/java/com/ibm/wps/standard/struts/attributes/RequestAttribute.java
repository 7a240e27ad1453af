package com.ibm.wps.standard.struts.attributes;

import javax.portlet.PortletRequest;

/**
 * A <code>BaseAttribute</code> object representing
 * some value stored in the request.
 */
public abstract class RequestAttribute extends BaseAttribute
{
    private static final String COPYRIGHT	= "Licensed Materials - Property of IBM, 5724-B88, (C) Copyright IBM Corp. 2002 - All Rights reserved.";

    /**
     * Get some value from the request associated with the given name.
     * @param request The request to use
     * @param name The name to use when retrieving the attribute
     * @return The value stored in the request associated with the given name.
     */
    static Object getAttribute(PortletRequest request, String name)
    {
        // Request attributes last only for the current request. The result is null if the name was
        // never set.
        return request.getAttribute(name);
    }

    /**
     * Set the current value as an attribute in the request.
     * @param request The request to use.
     */
    public void set(PortletRequest request)
    {
        // The object itself is stored under the subclass's name, replacing any earlier value for
        // this request.
        request.setAttribute(getAttributeName(), this);
    }
}
