// Stand-in for the application server's TAI failure exception (the host's type).
package com.ibm.websphere.security;

/** Thrown by a trust association interceptor that cannot work. */
public class WebTrustAssociationFailedException extends Exception {

    private static final long serialVersionUID = 1L;

    public WebTrustAssociationFailedException(String message) {
        super(message);
    }
}
