package com.ibm.portal.um.exceptions;

/** Raised when a user or group attribute is not valid. */
public class PumaAttributeException extends PumaException {

    private static final long serialVersionUID = 1L;

    public PumaAttributeException() {
        super();
    }

    public PumaAttributeException(Throwable cause) {
        super(cause);
    }
}
