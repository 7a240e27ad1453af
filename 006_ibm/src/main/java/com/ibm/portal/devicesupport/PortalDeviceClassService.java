package com.ibm.portal.devicesupport;

/**
 * This interface represents a portal device class service.
 */
public interface PortalDeviceClassService extends DeviceClassService
{
    /*
     * This interface does not declare any methods
     * in addition to its superinterface.
     */
}
