package com.ibm.portal.resolver.operations.exceptions;

/**
 * Raised when no operation factory is registered for a prefix. The portal's operation factory
 * service throws a concrete subclass.
 */
public abstract class OperationFactoryNotFoundException extends OperationException
{
    private static final long serialVersionUID = 80l;

    protected OperationFactoryNotFoundException(Throwable t)
    {
        super(t);
    }

    protected OperationFactoryNotFoundException()
    {
    }
}
