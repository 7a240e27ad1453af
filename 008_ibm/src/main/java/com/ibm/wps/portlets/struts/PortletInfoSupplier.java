package com.ibm.wps.portlets.struts;

import org.apache.jetspeed.portlet.PortletConfig;
import org.apache.jetspeed.portlet.PortletContext;

/**
 * Gives the request processor the portlet's config and context.
 */
public interface PortletInfoSupplier {

    PortletConfig getPortletConfig();

    PortletContext getPortletContext();
}
