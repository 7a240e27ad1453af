/*
 * Stand-in for the portal's transcoding filter glue for legacy portlets (not part of this project):
 * the filter is not configured here, so content passes through unchanged.
 */
package com.ibm.wps.portlet.filters;

import org.apache.jetspeed.portlet.PortletContext;
import org.apache.jetspeed.portlet.PortletRequest;

/** Configures the transcoding filter for a view; without the filter, it records the content path only. */
public class TranscodingFilterConfigurator {

    public TranscodingFilterConfigurator(PortletContext context, ITranscodingFilterEnabler enabler) {
    }

    public void configureFilter(PortletRequest request, String contentPath) {
        request.setAttribute("TranscodingFilterContentPath", contentPath);
    }
}
