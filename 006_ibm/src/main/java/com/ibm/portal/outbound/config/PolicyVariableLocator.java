/*
 * Finds policy variables by name, redeclaring the lookup inherited from AdministrableLocator.
 */
package com.ibm.portal.outbound.config;

public interface PolicyVariableLocator extends AdministrableLocator<PolicyVariable> {

    PolicyVariable findByName(String name);
}
