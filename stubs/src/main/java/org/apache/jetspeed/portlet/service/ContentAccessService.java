/*
 * Stand-in for the legacy portlet API (the portal's legacy portlet container, not part of this
 * project): the types the code names, with the members it calls.
 */
package org.apache.jetspeed.portlet.service;

import java.io.IOException;
import java.io.InputStream;

import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;

/** Fetches the markup of a remote URL for a portlet. */
public interface ContentAccessService extends PortletService {
    String getMarkup(String url, PortletRequest request, PortletResponse response) throws PortletException, IOException;

    InputStream getInputStream(String url, PortletRequest request, PortletResponse response) throws PortletException, IOException;
}
