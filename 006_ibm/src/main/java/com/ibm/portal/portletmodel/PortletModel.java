package com.ibm.portal.portletmodel;

/** The model of portlet definitions and entities. */
public interface PortletModel {
}
