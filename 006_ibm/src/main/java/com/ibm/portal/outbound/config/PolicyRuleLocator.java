/*
 * Finds policy rules by URL pattern, beside the inherited name lookup and listings.
 */
package com.ibm.portal.outbound.config;

public interface PolicyRuleLocator extends AdministrableLocator<PolicyRule> {

    PolicyRule findByUrlPattern(String urlPattern);
}
