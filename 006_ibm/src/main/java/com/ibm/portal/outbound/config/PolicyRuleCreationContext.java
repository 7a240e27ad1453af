/*
 * Supplies the parent policy mapping, name and URL pattern for a new policy rule.
 */
package com.ibm.portal.outbound.config;

import com.ibm.portal.CreationContext;

public interface PolicyRuleCreationContext extends CreationContext {

    PolicyMapping getParent();

    String getName();

    String getUrlPattern();
}
