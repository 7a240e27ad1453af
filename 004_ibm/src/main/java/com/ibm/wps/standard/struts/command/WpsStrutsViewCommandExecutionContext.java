package com.ibm.wps.standard.struts.command;

import com.ibm.portal.struts.command.ViewCommandExecutionContext;
import com.ibm.portal.struts.common.ModuleContext;

import javax.portlet.PortletContext;
import javax.servlet.ServletContext;

/** The execution context the standard portlet creates for the commands of an action request. */
public class WpsStrutsViewCommandExecutionContext extends ViewCommandExecutionContext
{
    public WpsStrutsViewCommandExecutionContext(PortletContext portletContext, ModuleContext moduleContext, ServletContext servletContext)
    {
        super(portletContext, moduleContext, servletContext);
    }
}
