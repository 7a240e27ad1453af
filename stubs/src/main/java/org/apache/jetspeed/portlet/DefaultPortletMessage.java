/*
 * Stand-in for the legacy portlet API (the portal's legacy portlet container, not part of this
 * project): the types the code names, with the members it calls.
 */
package org.apache.jetspeed.portlet;

/** A message that carries one text. */
public class DefaultPortletMessage implements PortletMessage {
    private final String message;

    public DefaultPortletMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
