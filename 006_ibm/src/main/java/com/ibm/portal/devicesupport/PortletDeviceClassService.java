package com.ibm.portal.devicesupport;

/**
 * This interface represents a portlet device class service.
 */
public interface PortletDeviceClassService extends DeviceClassService
{
    /*
     * This interface does not declare any methods
     * in addition to its superinterface.
     */
}
