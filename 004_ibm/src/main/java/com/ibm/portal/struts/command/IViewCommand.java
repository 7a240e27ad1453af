package com.ibm.portal.struts.command;

import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

/** A view saved by the action phase (or at render) that renders the portlet's markup. */
public interface IViewCommand
{
    void execute(RenderRequest request, RenderResponse response, ViewCommandExecutionContext context) throws PortletException;
}
