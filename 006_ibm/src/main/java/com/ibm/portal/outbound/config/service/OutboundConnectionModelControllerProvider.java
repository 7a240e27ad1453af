package com.ibm.portal.outbound.config.service;

import com.ibm.portal.outbound.config.OutboundConnectionModel;
import com.ibm.portal.outbound.config.OutboundConnectionModelController;

/**
 * The provider is intended to supply an instance of OutboundConnectionModelController
 * for an OutboundConnectionModel.
 *
 */
public interface OutboundConnectionModelControllerProvider
{
    /**
     * Gets the configuration model controller against an OutboundConnectionModel.
     *
     * @param configurationModel The configuration model that will be controlled by OutboundConnectionModelController object (non-null)
     * @return A OutboundConnectionModelController for the specified configurationModel (non-null)
     * @throws IllegalArgumentException If an invalid OutboundConnectionModel has been provided.
     */
    public OutboundConnectionModelController getOutboundConnectionModelController(OutboundConnectionModel configurationModel);
}
