/*
 * Stand-in for the legacy portlet API (the portal's legacy portlet container, not part of this
 * project): the types the code names, with the members it calls.
 */
package org.apache.jetspeed.portlet;

/** A URI that points back to the portlet. */
public interface PortletURI {
    void addParameter(String name, String value);

    /** Adds a simple action: the container hands it to actionPerformed as the event's action string. */
    void addAction(String simpleAction);

    String toString();
}
