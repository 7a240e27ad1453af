package com.ibm.portal.portlet.service;

/**
 * Raised when a portlet service cannot be had.
 */
public class PortletServiceUnavailableException extends Exception {

    private static final long serialVersionUID = 1L;

    public PortletServiceUnavailableException(final Throwable cause) {
        super(cause);
    }

}
