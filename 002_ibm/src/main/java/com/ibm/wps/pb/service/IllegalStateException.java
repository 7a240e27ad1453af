package com.ibm.wps.pb.service;

import com.ibm.wps.util.MessageCode;

/**
 * A <code>PropertyBroker</code> related exception signalling that the
 * PropertyBrokerService was used in an illegal state.
 */
public class IllegalStateException extends PropertyBrokerServiceException
{
    private static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Examplesoft 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

    /**
     * The three broker exceptions use the same value, which is allowed because each is a separate
     * class. Serialized instances stay readable only while this class's value is unchanged.
     */
    static final long serialVersionUID = 5100L;

    /**
     * @param messageCode
     */
    public IllegalStateException(MessageCode messageCode)
    {
        // This class shares its simple name with java.lang.IllegalStateException. Code in this
        // package, or code importing it, gets this broker type rather than the java.lang one.
        super(messageCode);
    }

    /**
     * @param messageCode
     * @param objArgs
     */
    public IllegalStateException(MessageCode messageCode, Object[] objArgs)
    {
        super(messageCode, objArgs);
    }

    /**
     * @param messageCode
     * @param objArgs
     * @param cause
     */
    public IllegalStateException(MessageCode messageCode, Object[] objArgs, Throwable cause)
    {
        super(messageCode, objArgs, cause);
    }

}
