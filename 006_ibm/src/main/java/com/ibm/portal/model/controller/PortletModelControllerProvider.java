package com.ibm.portal.model.controller;

/** Provides the controller of the portlet model. */
public interface PortletModelControllerProvider {
}
