/*
 * Stand-in for the legacy portlet API (the portal's legacy portlet container, not part of this
 * project): the types the code names, with the members it calls.
 */
package org.apache.jetspeed.portlet;

import java.io.IOException;
import java.util.Enumeration;

/** Data kept for a user and a concrete portlet instance; written by store(). */
public interface PortletData {
    Object getAttribute(String name);

    Enumeration getAttributeNames();

    void setAttribute(String name, Object value) throws AccessDeniedException;

    void removeAttribute(String name) throws AccessDeniedException;

    void store() throws AccessDeniedException, IOException;
}
