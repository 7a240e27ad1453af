package com.ibm.wps.portlets.struts;

import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;

/**
 * A view saved in the event phase (or chosen at render time) and executed when the portlet renders.
 */
public interface IViewCommand {

    void execute(PortletRequest request, PortletResponse response, ViewCommandExecutionContext context)
        throws PortletException;
}
