package com.ibm.portal.portletmodel;

/** A window that shows a portlet entity. */
public interface PortletWindow {
}
