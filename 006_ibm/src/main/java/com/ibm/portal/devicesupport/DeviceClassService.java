package com.ibm.portal.devicesupport;

import com.ibm.portal.DataException;
import com.ibm.portal.ModelException;

import java.util.List;
import java.util.Set;

/**
 * This interface represents a device class service.
 * This is the common superinterface for {@link CorDeviceClassService},
 * {@link PortalDeviceClassService} and {@link PortletDeviceClassService}.
 */
public interface DeviceClassService
{
    /**
     * Returns the best matching device class given a
     * device class capable object.
     *
     * @param deviceClassCapable the device class capable object
     * @return the best matching device class
     */
    public DeviceClass getBestMatch(DeviceClassCapable deviceClassCapable)
        throws DataException, ModelException;

    /**
     * Returns the best matching device class given a set of
     * device classes.
     *
     * @param deviceClasses the set of device classes
     * @return the best matching device class
     */
    public DeviceClass getBestMatch(Set<? extends DeviceClass> deviceClasses);

    /**
     * Returns the best matching device class given a list of
     * device classes.
     *
     * @param deviceClasses the list of device classes
     * @return the best matching device class
     */
    public DeviceClass getBestMatch(List<? extends DeviceClass> deviceClasses);

    /**
     * Returns the best matching device equation given a list of
     * device equations.
     *
     * @param equations the list of device class equations
     * @return the best matching device class equation
     */
    public DeviceClassEquation getBestEquation(List<? extends DeviceClassEquation> equations);

    /**
     * Returns the client device classes ordered by preference.
     *
     * @return client device classes
     */
    public List<? extends DeviceClass> getClientDeviceClasses();
}
