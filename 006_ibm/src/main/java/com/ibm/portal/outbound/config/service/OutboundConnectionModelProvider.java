package com.ibm.portal.outbound.config.service;

import com.ibm.portal.outbound.config.OutboundConnectionModel;

/**
 * The provider is intended to supply an OutboundConnectionModel.
 *
 */
public interface OutboundConnectionModelProvider
{
    /**
     * Gets the configuration model .
     *
     * @return A OutboundConnectionModel. (non-null)
     */
    public OutboundConnectionModel getOutboundConnectionModel();
}
