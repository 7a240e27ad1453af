package com.ibm.wps.pe.pc.legacy.cmpf;

import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;

/** A portlet writer's filter: it keeps action events from the portlet and notes the action it stopped. */
public class ActionStoppingFilter extends PortletFilterAdapter {
    @Override
    public void doActionEvent(PortletRequest request, PortletResponse response, PortletFilterChain chain) {
        request.setAttribute("stoppedAction", request.getParameter("spf_strutsAction"));
    }
}
