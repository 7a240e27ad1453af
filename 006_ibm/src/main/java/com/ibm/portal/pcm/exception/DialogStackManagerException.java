package com.ibm.portal.pcm.exception;

import com.ibm.wps.util.MessageCode;

/**
 * This class is used by the different classes of the Dialog Stack Manager when an error occurs
 * during the processing of a service request.
 * 
 */
public class DialogStackManagerException
    extends DialogServiceException
{

    /**
     * Serial version UID
     */
    private static final long   serialVersionUID = 6106;
    private static final String COPYRIGHT        = "Licensed Materials - Property of Sample Vendor, " 
                                                    + "5724-E76, 5724-E77, 5724-I29 and 5655-Y16, "
                                                    + "(C) Copyright Sample Vendor 2001, 2014 - All Rights reserved. US Government "
                                                    + "Users Restricted Rights - Use, duplication or disclosure restricted by "
                                                    + "GSA ADP Schedule Contract with Sample Vendor.";

    /**
     * @param messageCode
     * 
     * @param object
     * 
     * @param throwable
     */
    public DialogStackManagerException(final MessageCode messageCode,
                                       final Object object,
                                       final Throwable throwable)
    {
        // The superclass wraps a null object into a one-element parameter array.
        super(messageCode, object, throwable);
    }

    /**
     * @param messageCode
     * 
     * @param object
     */
    public DialogStackManagerException(final MessageCode messageCode, final Object object)
    {
        super(messageCode, object);
    }

    /**
     * @param messageCode
     * 
     * @param params
     * 
     * @param throwable
     */
    public DialogStackManagerException(final MessageCode messageCode,
                                       final Object[] params,
                                       final Throwable throwable)
    {
        // The parameter array is handed on unchanged and held by reference.
        super(messageCode, params, throwable);
    }

    /**
     * @param messageCode
     * 
     * @param params
     */
    public DialogStackManagerException(final MessageCode messageCode, final Object[] params)
    {
        super(messageCode, params);
    }

    /**
     * @param messageCode
     * 
     * @param throwable
     */
    public DialogStackManagerException(final MessageCode messageCode, final Throwable throwable)
    {
        // Binds to the superclass constructor taking a Throwable, so no message parameters are
        // set.
        super(messageCode, throwable);
    }

    /**
     * @param messageCode
     */
    public DialogStackManagerException(final MessageCode messageCode)
    {
        // No parameters and no cause; the text comes from the message code alone.
        super(messageCode);
    }
}
