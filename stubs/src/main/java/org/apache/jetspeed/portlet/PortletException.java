/*
 * Stand-in for the legacy portlet API (the portal's legacy portlet container, not part of this
 * project): the types the code names, with the members it calls.
 */
package org.apache.jetspeed.portlet;

import javax.servlet.ServletException;

public class PortletException extends ServletException {

    private static final long serialVersionUID = 1L;

    public PortletException() {
    }

    public PortletException(String message) {
        super(message);
    }

    public PortletException(Throwable cause) {
        super(cause);
    }

    public PortletException(String message, Throwable cause) {
        super(message, cause);
    }
}
