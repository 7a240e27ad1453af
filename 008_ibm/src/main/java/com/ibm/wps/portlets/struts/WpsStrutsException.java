package com.ibm.wps.portlets.struts;

/**
 * An error of the Struts portlet framework. The request processor answers one that no exception
 * handler takes with an error response instead of failing the request.
 */
public class WpsStrutsException extends Exception {

    static final long serialVersionUID = 5100L;

    public WpsStrutsException(String message) {
        super(message);
    }
}
