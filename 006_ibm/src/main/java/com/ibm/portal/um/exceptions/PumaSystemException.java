package com.ibm.portal.um.exceptions;

/** Raised when user management fails in the system. */
public class PumaSystemException extends PumaException {

    private static final long serialVersionUID = 1L;

    public PumaSystemException() {
        super();
    }

    public PumaSystemException(Throwable cause) {
        super(cause);
    }
}
