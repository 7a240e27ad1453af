/*
 * Stand-in for the filter API of the portal's legacy portlet container (not part of this project):
 * the types the filter adapter names, with the members it calls.
 */
package com.ibm.wps.pe.pc.legacy.cmpf;

import java.io.IOException;

import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;

/** A filter the container runs around the calls of a legacy portlet. */
public interface PortletFilter {
    void init(PortletFilterConfig config) throws PortletException;

    void doFilter(Method method, PortletRequest request, PortletResponse response, PortletFilterChain chain)
        throws PortletException, IOException;

    void destroy();
}
