package com.ibm.portal.resolver.helper;

/**
 * Gives access to the portlet model.
 */
public interface PortletModelService {
}
