package com.ibm.portal.um.exceptions;

/** Raised when the user model can not be read. */
public class PumaModelException extends PumaException {

    private static final long serialVersionUID = 1L;

    public PumaModelException() {
        super();
    }

    public PumaModelException(Throwable cause) {
        super(cause);
    }
}
