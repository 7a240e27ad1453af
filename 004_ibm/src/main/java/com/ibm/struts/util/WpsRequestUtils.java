package com.ibm.struts.util;

import javax.servlet.jsp.PageContext;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionServlet;

/** Request helpers for the portal's Struts tags. */
public class WpsRequestUtils
{
    /** The action servlet of the request (the portlet sets it there), else of the application. */
    public static ActionServlet getActionServlet(PageContext pageContext)
    {
        Object servlet = pageContext.getRequest().getAttribute(Globals.ACTION_SERVLET_KEY);
        if (servlet == null)
        {
            servlet = pageContext.getAttribute(Globals.ACTION_SERVLET_KEY, PageContext.APPLICATION_SCOPE);
        }
        return (ActionServlet) servlet;
    }

    /**
     * The action mapping name of an action URL: without query string and extension, with a
     * leading slash; "login.do?x=1" gives "/login".
     */
    public static String getActionMappingName(String action)
    {
        String value = action;
        int question = value.indexOf('?');
        if (question >= 0)
        {
            value = value.substring(0, question);
        }
        int slash = value.lastIndexOf('/');
        int period = value.lastIndexOf('.');
        if (period >= 0 && period > slash)
        {
            value = value.substring(0, period);
        }
        return value.startsWith("/") ? value : "/" + value;
    }
}
