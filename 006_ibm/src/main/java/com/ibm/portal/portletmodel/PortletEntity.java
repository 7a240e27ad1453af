package com.ibm.portal.portletmodel;

/** A configured instance of a portlet. */
public interface PortletEntity {
}
