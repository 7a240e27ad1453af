/*
 * Supplies the parent profile, name and context path for a new policy mapping.
 */
package com.ibm.portal.outbound.config;

import com.ibm.portal.CreationContext;

public interface PolicyMappingCreationContext extends CreationContext {

    OutboundConnectionProfile getParent();

    String getName();

    String getContextPath();
}
