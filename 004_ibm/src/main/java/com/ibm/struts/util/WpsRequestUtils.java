package com.ibm.struts.util;

import javax.servlet.jsp.PageContext;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionServlet;
import org.apache.struts.taglib.TagUtils;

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
        return TagUtils.getInstance().getActionMappingName(action);
    }
}
