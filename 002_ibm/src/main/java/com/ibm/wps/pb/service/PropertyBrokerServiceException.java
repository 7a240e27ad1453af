package com.ibm.wps.pb.service;

import com.ibm.portal.WpsException;
import com.ibm.wps.util.MessageCode;

/**
 * A base exception class for all property broker service related errors.
 */
public class PropertyBrokerServiceException extends WpsException
{
    private static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Examplesoft 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

    /**
     * This is the base of the broker exceptions shown, and each subclass declares its own
     * serialVersionUID with this same value.
     */
    static final long serialVersionUID = 5100L;

    /**
     * @param messageCode
     */
    public PropertyBrokerServiceException(MessageCode messageCode)
    {
    super(messageCode);
    }

    /**
     * @param messageCode
     * @param objArgs
     */
    public PropertyBrokerServiceException(MessageCode messageCode, Object[] objArgs)
    {
        super(messageCode, objArgs);
    }

    /**
     * @param messageCode
     * @param objArgs
     * @param cause
     */
    public PropertyBrokerServiceException(MessageCode messageCode, Object[] objArgs, Throwable cause)
    {
        // Subclasses pass all three arguments straight through to this constructor. Any change to
        // cause handling here reaches every broker exception.
        super(messageCode, objArgs, cause);
    }


}
