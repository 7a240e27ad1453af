package com.ibm.portal.portletmodel.admin;

/** The portlet model for administration. */
public interface AdminPortletModel {
}
