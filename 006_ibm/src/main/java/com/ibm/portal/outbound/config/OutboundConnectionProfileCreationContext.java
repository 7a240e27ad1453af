package com.ibm.portal.outbound.config;

import com.ibm.portal.CreationContext;

/**
 * Creates a new {@code OutboundConnectionProfile}
 */
public interface OutboundConnectionProfileCreationContext extends CreationContext {

    /**
     * Get the application scope of the new OutboundProfile.
     */
    String getScopeRef();

}
