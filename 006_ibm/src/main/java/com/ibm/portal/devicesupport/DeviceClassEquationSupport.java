package com.ibm.portal.devicesupport;

/**
 * This is the device class equation support interface.
 */
public interface DeviceClassEquationSupport
{
    /**
     * Creates a device class equation from a string.
     *
     * @param equation the equation string
     * @return the device class equation
     * @throws DeviceClassException if the equation cannot be parsed
     */
    public DeviceClassEquation createEquation(String equation)
        throws DeviceClassException;

    /**
     * Returns whether the specified string is an equation.
     *
     * @param equation the equation string
     * @return true if the string is an equation, null if whether the string is an equation cannot be determined by the parser,
     *         false if the string is no equation
     */
    public Boolean isEquation(String equation);
}
