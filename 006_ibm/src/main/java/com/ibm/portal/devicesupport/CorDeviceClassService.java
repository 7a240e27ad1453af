package com.ibm.portal.devicesupport;

/**
 * This interface represents a CoR device class service.
 */
public interface CorDeviceClassService extends DeviceClassService
{
    /*
     * This interface does not declare any methods
     * in addition to its superinterface.
     */
}
