/*
 * Stand-in for the legacy portlet API (the portal's legacy portlet container, not part of this
 * project): the types the code names, with the members it calls.
 */
package org.apache.jetspeed.portlet.service;

import org.apache.jetspeed.portlet.PortletException;

public class PortletServiceNotFoundException extends PortletException {

    private static final long serialVersionUID = 1L;

    public PortletServiceNotFoundException() {
    }

    public PortletServiceNotFoundException(String message) {
        super(message);
    }
}
