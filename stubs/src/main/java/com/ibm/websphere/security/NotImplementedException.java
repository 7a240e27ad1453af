// Stand-in for the application server's "not implemented" security exception (the host's type).
package com.ibm.websphere.security;

/** Thrown where the security runtime does not offer a function. */
public class NotImplementedException extends Exception {

    private static final long serialVersionUID = 1L;

    public NotImplementedException(String message) {
        super(message);
    }
}
