/*
 * Supplies the parent policy rule and the name for creating a cookie rule.
 */
package com.ibm.portal.outbound.config;

import com.ibm.portal.CreationContext;

public interface CookieRuleCreationContext extends CreationContext {

    PolicyRule getParent();

    String getName();
}
