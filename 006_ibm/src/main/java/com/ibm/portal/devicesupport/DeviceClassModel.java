package com.ibm.portal.devicesupport;

import com.ibm.portal.InvalidatableListModel;
import com.ibm.portal.IterableListModel;
import com.ibm.portal.SearchableListModel;

/**
 * This is the device class model interface.
 */
public interface DeviceClassModel<E extends DeviceClass>
    extends IterableListModel<E>, SearchableListModel<E>, InvalidatableListModel<E>
{
    /**
     * Returns the device class locator.
     *
     * @return the device class locator
     */
    public DeviceClassLocator<E> getLocator();
}
