/*
 * Finds outbound profiles by scope reference, as the global or system profile, or as the root
 * profile for a given one.
 */
package com.ibm.portal.outbound.config;

public interface OutboundConnectionProfileLocator extends AdministrableLocator<OutboundConnectionProfile> {

    OutboundConnectionProfile findScopedProfile(String scopeRef);

    OutboundConnectionProfile findGlobalProfile();

    OutboundConnectionProfile findRootProfile(OutboundConnectionProfile profile);

    OutboundConnectionProfile findSystemProfile();
}
