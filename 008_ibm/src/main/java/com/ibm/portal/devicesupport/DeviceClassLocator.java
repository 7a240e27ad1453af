package com.ibm.portal.devicesupport;

import com.ibm.portal.DataException;
import com.ibm.portal.Locator;

import java.util.List;

/**
 * Specialized locator for device classes.
 */
public interface DeviceClassLocator<E extends DeviceClass> extends Locator<E> {
	/**
	 * Locates a device class by name.
	 * 
	 * @param name the name of the device class
	 * @return the device class
	 * @throws DataException when the device class cannot be located
	 */
	public E findByName(String name) throws DataException;
	
	/**
	 * Locates a list of device classes by names.
	 * 
	 * @param names list of device class names to be looked up.
	 * @return list of device classes
	 * @throws DataException when the device classes cannot be located
	 */
	public List<E> findByNames(List<String> names) throws DataException;
	
}
