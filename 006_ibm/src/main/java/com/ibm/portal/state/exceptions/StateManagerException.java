package com.ibm.portal.state.exceptions;

/**
 * Raised when the state manager service cannot be reached.
 */
public class StateManagerException extends StateException {

    private static final long serialVersionUID = 1L;

    public StateManagerException(final Throwable cause) {
        super(cause);
    }

}
