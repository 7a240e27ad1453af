package com.ibm.wps.standard.struts.attributes;

import com.ibm.wps.struts.pluto.base.BaseImplUtil;

import java.util.HashMap;

import javax.portlet.PortletRequest;

/**
 * A <code>BaseAttribute</code> object which is represented
 * as a request parameter.
 */
public abstract class RequestParameter extends BaseAttribute
{
    private static final String COPYRIGHT	= "Licensed Materials - Property of IBM, 5724-B88, (C) Copyright IBM Corp. 2002 - All Rights reserved.";

    /**
     * Get the value for the attribute stored in the request parameter associated with the given name.
     * @param request The request to use
     * @param name The name to use when retrieving the parameter.
     * @return The value stored in the request parameter associated with the given name.
     */
    static String getAttribute(PortletRequest request, String name)
    {
        // This returns the first value of the parameter, or null when the request does not carry
        // it.
        return request.getParameter(name);
    }

    /**
     * Return the value as a string
     * @return The value as a string
     */
    protected abstract String stringValue();

    /**
     * Add the current value as a parameter in the request.
     * @param request The request to use for adding the request parameter.
     */
    public void set(PortletRequest request)
    {
        // The map holds exactly one entry, so each call adds one parameter, named by the subclass.
        HashMap params = new HashMap();
        params.put(getAttributeName(), stringValue());
        BaseImplUtil.addParameters(request, params);
    }
}
