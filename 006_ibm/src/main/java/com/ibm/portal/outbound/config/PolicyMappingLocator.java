/*
 * Finds policy mappings by context path, or returns the default mapping.
 */
package com.ibm.portal.outbound.config;

public interface PolicyMappingLocator extends AdministrableLocator<PolicyMapping> {

    PolicyMapping findByContextPath(String contextPath);

    PolicyMapping getDefaultMapping();

}
