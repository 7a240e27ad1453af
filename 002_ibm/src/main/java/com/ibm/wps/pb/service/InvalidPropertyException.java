package com.ibm.wps.pb.service;

import com.ibm.wps.util.MessageCode;

/**
 * The <code>InvalidPropertyException</code> should be thrown if a property and its
 * values are not valid.
 */
public class InvalidPropertyException extends PropertyBrokerServiceException
{
    private static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Examplesoft 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

    /**
     * The value matches the other broker exceptions, but each class is checked separately.
     * Changing it makes earlier serialized instances of this class unreadable.
     */
    static final long serialVersionUID = 5100L;

    /**
     * @param messageCode
     */
    public InvalidPropertyException(MessageCode messageCode)
    {
        super(messageCode);
    }

    /**
     * @param messageCode
     * @param objArgs
     */
    public InvalidPropertyException(MessageCode messageCode, Object[] objArgs)
    {
        super(messageCode, objArgs);
    }

    /**
     * @param messageCode
     * @param objArgs
     * @param cause
     */
    public InvalidPropertyException(MessageCode messageCode, Object[] objArgs, Throwable cause)
    {
        // The cause goes to the superclass constructor, so no separate initCause call is needed
        // here.
        super(messageCode, objArgs, cause);
    }

}
