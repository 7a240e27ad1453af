package com.ibm.portal.devicesupport;

import com.ibm.portal.portlet.service.PortletService;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

/**
 * This is the portlet device class service home interface.
 */
public interface PortletDeviceClassServiceHome
    extends DeviceClassServiceHome, PortletService
{
    /**
     * The JNDI name of the object.
     */
    public static final String JNDI_NAME =
        "portletservice/" + PortletDeviceClassServiceHome.class.getName();

    /**
     * Returns a portlet device class service.
     *
     * @param portletRequest the portlet request
     * @param portletResponse the portlet response
     * @return a portlet device class service
     */
    public PortletDeviceClassService getPortletDeviceClassService(
        PortletRequest portletRequest,
        PortletResponse portletResponse);
}
