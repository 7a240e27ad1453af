package com.ibm.portal.resolver.operations;

import com.ibm.portal.resolver.operations.exceptions.OperationFactoryNotFoundException;

/**
 * Manages a collection of {@link OperationFactory} implementations. 
 * 
 */
public interface OperationFactoryService
{
    /**
     * Gets the factory associated with the prefix given.
     *
     * @param  prefix  the prefix associated with the factory
     * @return the factory to use for operations with the specified prefix
     * @throws OperationFactoryNotFoundException  if no factory is found for the prefix
     **/
    public OperationFactory getOperationFactory(String prefix)
     throws OperationFactoryNotFoundException;
}
