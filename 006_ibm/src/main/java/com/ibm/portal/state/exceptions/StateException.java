package com.ibm.portal.state.exceptions;

/** Raised when the navigational state can not be read or changed. */
public class StateException extends Exception {

    private static final long serialVersionUID = 1L;

    public StateException() {
        super();
    }

    public StateException(String message) {
        super(message);
    }

    public StateException(Throwable cause) {
        super(cause);
    }

    public StateException(String message, Throwable cause) {
        super(message, cause);
    }
}
