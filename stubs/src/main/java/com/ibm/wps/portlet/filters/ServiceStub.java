/*
 * Stand-in for the portal's transcoding filter glue for legacy portlets (not part of this project):
 * the filter is not configured here, so content passes through unchanged.
 */
package com.ibm.wps.portlet.filters;

import java.io.IOException;
import java.io.InputStream;

import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;

/** Runs content through the transcoding filter; with none configured the content is returned as it is. */
public class ServiceStub {

    public InputStream transcode(PortletRequest request, PortletResponse response, InputStream content)
        throws IOException {
        return content;
    }
}
