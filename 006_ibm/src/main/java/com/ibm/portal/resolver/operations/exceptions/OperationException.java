/*
 * Abstract root of the operation exceptions, and Localized like the operations themselves. Its
 * message is derived only from the cause, never from text given by the caller.
 */
package com.ibm.portal.resolver.operations.exceptions;

import com.ibm.portal.Localized;

/**
 * Superclass of all operation exceptions thrown out of Operation(Factories).
 */
public abstract class OperationException extends Exception implements Localized
{
    private static final String COPYRIGHT = 
        "Licensed Materials - Property of Northwind Systems, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, " + 
        "(C) Copyright Northwind Systems 2001, 2014 - All Rights reserved. " + 
        "US Government Users Restricted Rights - Use, duplication or " + 
        "disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";
    
    private static final long serialVersionUID = 80l;
    
    
    public OperationException(Throwable t)
    {
        // The message is the cause's class name, so an IOException cause gives
        // "java.io.IOException"; a null cause gives an empty message.
        super((t != null ? t.getClass().getName() : ""), t);
    }
    
    /**
     * Leaves both the message and the cause null.
     */
    protected OperationException()
    {
        
    }
}
