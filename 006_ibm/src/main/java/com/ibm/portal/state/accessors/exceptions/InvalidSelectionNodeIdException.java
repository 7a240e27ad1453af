/*
 * Checked exception in the StateException family; each constructor only hands its message and
 * cause, if any, to StateException.
 */
package com.ibm.portal.state.accessors.exceptions;

import com.ibm.portal.state.exceptions.StateException;

/** Raised when the ID of a selection node is not valid. */
public class InvalidSelectionNodeIdException extends StateException {

    /**
     * Exception is Serializable; a fixed ID keeps serialized instances readable across builds of
     * this class.
     */
    private static final long serialVersionUID = 1L;

    public InvalidSelectionNodeIdException() {
        super();
    }

    public InvalidSelectionNodeIdException(String message) {
        super(message);
    }

    public InvalidSelectionNodeIdException(Throwable cause) {
        super(cause);
    }

    public InvalidSelectionNodeIdException(String message, Throwable cause) {
        super(message, cause);
    }
}
