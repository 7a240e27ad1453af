/*
 * Hands out one locator per node type, each tied to a parent: mappings and variables to a profile,
 * rules to a mapping, and cookie rules to a rule; profiles need no parent.
 */
package com.ibm.portal.outbound.config;

/** Provides access to the outbound object locators. */
public interface OutboundConnectionLocatorProvider {

    PolicyMappingLocator getPolicyMappingLocator(OutboundConnectionProfile profile);

    OutboundConnectionProfileLocator getProfileLocator();

    PolicyRuleLocator getPolicyRuleLocator(PolicyMapping policyMapping);

    CookieRuleLocator getCookieRuleLocator(PolicyRule policyRule);

    PolicyVariableLocator getPolicyVariableLocator(OutboundConnectionProfile outboundConnectionProfile);

}
