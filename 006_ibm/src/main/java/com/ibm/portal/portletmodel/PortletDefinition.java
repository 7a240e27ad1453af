package com.ibm.portal.portletmodel;

/** The definition of a portlet. */
public interface PortletDefinition {
}
