/*
 * Abstract base for failures to create an operation. It records the factory that failed and lets
 * only subclasses read it back. One constructor takes a cause; the other, protected, has none.
 */
package com.ibm.portal.resolver.operations.exceptions;

import com.ibm.portal.resolver.operations.OperationFactory;

public abstract class CannotCreateOperationException extends OperationException
{
    private static final String COPYRIGHT = 
        "Licensed Materials - Property of Northwind Systems, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, " +
        "(C) Copyright Northwind Systems 2001, 2014 - All Rights reserved. " + 
        "US Government Users Restricted Rights - Use, duplication or " + 
        "disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";   
    
    /**
     * All three exception classes here use the same serialization version value.
     */
    private static final long serialVersionUID = 80l;
    
    /**
     * Stored as given; neither constructor checks it for null.
     */
    private final OperationFactory factory;
    
    public CannotCreateOperationException(OperationFactory factory, Throwable t)
    {
        super(t);
        this.factory = factory;
    }
    
    /**
     * Delegates to the no-argument superclass constructor, so the exception carries no message and
     * no cause.
     */
    protected CannotCreateOperationException(OperationFactory factory)
    {
        this.factory = factory;
    }
    
    protected OperationFactory getOperationFactory()
    {
        return this.factory;
    }
}
