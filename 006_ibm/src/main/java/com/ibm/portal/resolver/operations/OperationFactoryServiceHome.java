package com.ibm.portal.resolver.operations;

/**
 * Home interface which provides access to a singleton {@link OperationFactoryService} instance.
 * 
 */
public interface OperationFactoryServiceHome {
    /**
     * The JNDI name for this interface.
     */
    String JNDI_NAME = "portal:service/resolver/OperationFactoryService";

    /**
     * Gets the operation factory service singleton
     * 
     * @return the operation factory service singleton
     */
    OperationFactoryService getOperationFactoryService();
}
