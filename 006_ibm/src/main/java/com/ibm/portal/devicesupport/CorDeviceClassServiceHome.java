package com.ibm.portal.devicesupport;

import com.ibm.content.operations.registry.api.Context;

/**
 * This interface represents a CoR device class service home.
 */
public interface CorDeviceClassServiceHome extends DeviceClassServiceHome
{
    /**
     * The JNDI name of the object.
     */
    public static final String JNDI_NAME =
        "portal:service/devicesupport/" + CorDeviceClassService.class.getName();

    /**
     * Returns a CoR device class service.
     *
     * @param context the context
     * @return a CoR device class service
     */
    public CorDeviceClassService getCorDeviceClassService(Context context);
}
