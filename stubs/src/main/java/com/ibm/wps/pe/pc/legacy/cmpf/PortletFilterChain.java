/*
 * Stand-in for the filter API of the portal's legacy portlet container (not part of this project):
 * the types the filter adapter names, with the members it calls.
 */
package com.ibm.wps.pe.pc.legacy.cmpf;

import java.io.IOException;

import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;

/** The rest of the chain: the next filter, and at its end the portlet. */
public interface PortletFilterChain {
    void doFilter(PortletRequest request, PortletResponse response) throws PortletException, IOException;
}
