package com.ibm.portal.portlet.service;

/** Marks a service that portlets look up. */
public interface PortletService {
}
