/*
 * Stand-in for the portal's transcoding filter glue for legacy portlets (not part of this project):
 * the filter is not configured here, so content passes through unchanged.
 */
package com.ibm.wps.portlet.filters;

import org.apache.jetspeed.portlet.PortletResponse;

public class BufferedResponseWrapperFactory {

    private static final BufferedResponseWrapperFactory INSTANCE = new BufferedResponseWrapperFactory();

    public static BufferedResponseWrapperFactory getInstance() {
        return INSTANCE;
    }

    public BufferedResponseWrapper createResponseWrapper(PortletResponse response) {
        return new BufferedResponseWrapper(response);
    }
}
