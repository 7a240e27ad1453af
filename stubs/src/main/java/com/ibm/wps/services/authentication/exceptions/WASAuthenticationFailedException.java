// Stand-in for the portal server's exception of a failed login at the application server.
package com.ibm.wps.services.authentication.exceptions;

public class WASAuthenticationFailedException extends Exception {

    public WASAuthenticationFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
