/*
 * Stand-in for the legacy portlet API (the portal's legacy portlet container, not part of this
 * project): the types the code names, with the members it calls.
 */
package org.apache.jetspeed.portlet;

public interface User {

    String getID();
}
