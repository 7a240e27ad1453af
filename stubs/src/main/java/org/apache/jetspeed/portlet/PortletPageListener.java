/*
 * Stand-in for the legacy portlet API (the portal's legacy portlet container, not part of this
 * project): the types the code names, with the members it calls.
 */
package org.apache.jetspeed.portlet;

import java.io.IOException;

/** Called by the container before and after it renders the portlets of a page. */
public interface PortletPageListener {
    void beginPage(PortletRequest request, PortletResponse response) throws PortletException, IOException;

    void endPage(PortletRequest request, PortletResponse response) throws PortletException, IOException;
}
