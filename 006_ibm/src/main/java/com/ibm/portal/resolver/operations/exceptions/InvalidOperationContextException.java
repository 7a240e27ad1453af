/*
 * Abstract creation failure that also records the URI whose operation context was not valid,
 * alongside the failing factory. Both constructors take the URI and the factory, and one also
 * takes a cause.
 */
package com.ibm.portal.resolver.operations.exceptions;

import com.ibm.portal.resolver.operations.OperationFactory;

import java.net.URI;

public abstract class InvalidOperationContextException extends
                CannotCreateOperationException
{
    private static final String COPYRIGHT = 
        "Licensed Materials - Property of Northwind Systems, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, " +
        "(C) Copyright Northwind Systems 2001, 2014 - All Rights reserved. " + 
        "US Government Users Restricted Rights - Use, duplication or " + 
        "disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";   
    
    private static final long serialVersionUID = 80l;
    
    /**
     * Stored as given, with no null check, and readable only by subclasses through getURI.
     */
    private final URI uri;
    
    public InvalidOperationContextException(URI uri, OperationFactory factory)
    {
        super(factory);
        this.uri = uri;
    }
    
    /**
     * The factory and cause go to the superclass, whose message becomes the cause's class name.
     */
    public InvalidOperationContextException(URI uri, OperationFactory factory, Throwable t)
    {
        super(factory, t);
        this.uri = uri;
    }
    
    protected URI getURI()
    {
        return this.uri;
    }
}
