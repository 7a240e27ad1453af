/*
 * Looks up cookie rules by cookie name, beside the inherited name lookup and listings.
 */
package com.ibm.portal.outbound.config;

public interface CookieRuleLocator extends AdministrableLocator<CookieRule> {

    CookieRule findByCookieName(String cookieName);
}
