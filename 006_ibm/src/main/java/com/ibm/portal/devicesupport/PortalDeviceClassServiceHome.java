package com.ibm.portal.devicesupport;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This interface represents a portal device class service home.
 */
public interface PortalDeviceClassServiceHome extends DeviceClassServiceHome
{
    /**
     * The JNDI name of the object.
     */
    public static final String JNDI_NAME =
        "portal:service/devicesupport/" + PortalDeviceClassServiceHome.class.getName();

    /**
     * Returns a portal device class service.
     *
     * @param request the request
     * @param response the response
     * @return a portal device class service
     */
    public PortalDeviceClassService getPortalDeviceClassService(HttpServletRequest request, HttpServletResponse response);
}
