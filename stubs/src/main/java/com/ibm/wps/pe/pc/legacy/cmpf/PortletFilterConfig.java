/*
 * Stand-in for the filter API of the portal's legacy portlet container (not part of this project):
 * the types the filter adapter names, with the members it calls.
 */
package com.ibm.wps.pe.pc.legacy.cmpf;

/** The configuration the container hands to a filter at init. */
public interface PortletFilterConfig {
}
