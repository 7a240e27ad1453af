/*
 * Stand-in for the legacy portlet API (the portal's legacy portlet container, not part of this
 * project): the types the code names, with the members it calls.
 */
package org.apache.jetspeed.portlet;

import java.util.Enumeration;

public interface PortletSettings {

    /** The name of the concrete portlet these settings belong to. */
    String getName();

    String getAttribute(String name);

    Enumeration getAttributeNames();
}
