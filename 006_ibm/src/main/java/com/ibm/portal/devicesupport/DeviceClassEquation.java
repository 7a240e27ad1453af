package com.ibm.portal.devicesupport;

import java.util.Set;

/**
 * This interface represents a device class equation.
 *
 * @see DeviceClassEquationSupport
 */
public interface DeviceClassEquation
{
    /**
     * Returns whether this equation matches
     * the set of device classes.
     *
     * @param deviceClasses the set of device classes
     * @return true if the equation matches
     */
    public boolean matches(Set<DeviceClass> deviceClasses);

    /**
     * Returns the equation string
     * from which the equation has been created.
     *
     * @return equation string
     */
    public String getEquation();
}
