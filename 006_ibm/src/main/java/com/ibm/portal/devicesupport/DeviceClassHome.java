package com.ibm.portal.devicesupport;

/**
 * This is the device class home interface.
 */
public interface DeviceClassHome
{
    /**
     * The JNDI name of the object.
     */
    public static final String JNDI_NAME =
        "portal:service/devicesupport/" + DeviceClassHome.class.getName();

    /**
     * Returns a device class model.
     *
     * @return a device class model
     */
    public <E extends DeviceClass> DeviceClassModel<E> getDeviceClassModel();
}
