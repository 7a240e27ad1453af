package com.ibm.portal.devicesupport;

import com.ibm.portal.events.AdministrationPostEventListener;

import java.util.EventListener;

/**
 * This is the device class event listener interface.
 */
public interface DeviceClassEventListener extends AdministrationPostEventListener, EventListener
{
    /*
     * This interface does not declare any methods
     * in addition to its superinterfaces.
     */
}
