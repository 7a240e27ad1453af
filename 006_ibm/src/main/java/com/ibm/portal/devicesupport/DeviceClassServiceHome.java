package com.ibm.portal.devicesupport;

import javax.ccpp.Profile;

/**
 * This interface represents a device class service home.
 */
public interface DeviceClassServiceHome
{
    /**
     * The JNDI name of the object.
     */
    public static final String JNDI_NAME =
        "portal:service/devicesupport/" + DeviceClassServiceHome.class.getName();

    /**
     * Returns a device class service.
     *
     * @param profile the profile
     * @return a device class service
     */
    public DeviceClassService getDeviceClassService(Profile profile);
}
