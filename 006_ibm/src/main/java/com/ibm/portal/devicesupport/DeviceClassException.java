package com.ibm.portal.devicesupport;

import com.ibm.portal.Localized;

/**
 * This is the device class exception.
 */
public abstract class DeviceClassException extends Exception implements Localized
{
    /**
     * The serial version UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The copyright notice.
     */
    private static final String COPYRIGHT =
        "Licensed Materials - Property of Sample Vendor, 5724-E76, 5655-R17, and 5655-M44, (C) Copyright Sample Vendor 2001, 2011" +
        " - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by" +
        " GSA ADP Schedule Contract with Sample Vendor.";


    /**
     * Creates an exception.
     */
    protected DeviceClassException()
    {
        // The class is abstract and every constructor is protected, so only subclasses can be
        // thrown; catching this type covers them all.
        super();
    }

    /**
     * Creates an exception with a message.
     *
     * @param message the message
     */
    protected DeviceClassException(String message)
    {
        super(message);
    }

    /**
     * Creates an exception with a cause.
     *
     * @param cause the cause
     */
    protected DeviceClassException(Throwable cause)
    {
        super(cause);
    }

    /**
     * Creates an exception with a message and a cause.
     *
     * @param message the message
     * @param cause the cause
     */
    protected DeviceClassException(String message, Throwable cause)
    {
        // Keeping the cause lets getCause reach the underlying stack trace.
        super(message, cause);
    }
}
