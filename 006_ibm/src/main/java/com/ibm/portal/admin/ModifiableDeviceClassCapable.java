package com.ibm.portal.admin;

import com.ibm.portal.Modifiable;
import com.ibm.portal.devicesupport.DeviceClass;
import com.ibm.portal.devicesupport.DeviceClassCapable;
import com.ibm.portal.model.controller.exceptions.CannotModifyPropertyException;

import java.util.Set;

/**
 * Exposes those operations available on a DeviceClassCapable but provides addDeviceClasses 
 * and removeDeviceClasses operations.
 */

public interface ModifiableDeviceClassCapable extends DeviceClassCapable, Modifiable {
	
    /**
     * Adds an instance to the state of this object.
     * 
     * @param deviceClass The object to be added to the state of this object
     */

    public boolean addDeviceClass(DeviceClass deviceClass) throws CannotModifyPropertyException;
    
    /**
     * Add a set of instances to the state of this object
     * 
     * @param deviceClasses The set of instances to be added
     */

    public boolean addDeviceClasses(Set<? extends DeviceClass> deviceClasses) throws CannotModifyPropertyException;
   
    /**
     * Removes an instance in the state of this object
     * 
     * @param deviceClass The instance to be removed from the state of this object
     */
    public boolean removeDeviceClass(DeviceClass deviceClass) throws CannotModifyPropertyException;
    
    /**
     * Removes all instances from the state of this object
     */
    public boolean removeDeviceClasses() throws CannotModifyPropertyException;
    
    /**
     * Indicates whether an instance can be added to this object
     * 
     * @param deviceClass The instance
     * @return whether the instance can be added
     */

    public boolean confirmAddDeviceClass(DeviceClass deviceClass);
    
    /**
     * Indicates whether a set of instances can be added to this object
     * 
     * @param deviceClasses The set of instances
     * @return whether the set of instances can be added
     */

    public boolean confirmAddDeviceClasses(Set<? extends DeviceClass> deviceClasses);   
   
    
    /**
     * Indicates whether an instance can be removed from this object
     * 
     * @param deviceClass The instance
     * @return whether the instance can be removed
     */
    public boolean confirmRemoveDeviceClass(DeviceClass deviceClass);
    
    /**
     * Indicates whether all instances can be removed from this object
     * 
     * @return whether all instances can be removed
     */
    public boolean confirmRemoveDeviceClasses();
      
}
