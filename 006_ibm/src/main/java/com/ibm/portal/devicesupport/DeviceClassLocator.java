package com.ibm.portal.devicesupport;

import com.ibm.portal.DataException;
import com.ibm.portal.Locator;

import java.util.List;

/**
 * This interface represents a device class locator.
 */
public interface DeviceClassLocator<E extends DeviceClass> extends Locator<E>
{
    /**
     * Returns the device class which has the given name.
     *
     * @param name the name of the device class
     * @return the device class object or null if does not exist
     */
    public E findByName(String name) throws DataException;

    /**
     * Returns the device classes with the given names.
     * Note that the method returns a list whose elements may be null.
     *
     * @param names the names of the device classes
     * @return the list of device classes
     * @see #findByNamesWithoutNulls
     */
    public List<E> findByNames(List<String> names) throws DataException;

    /**
     * Returns the list of device classes which have the given names.
     * Invalid names are just ignored.
     *
     * @param names the names of the device classes
     * @return the list of device classes
     */
    public List<E> findByNamesWithoutNulls(List<String> names) throws DataException;
}
