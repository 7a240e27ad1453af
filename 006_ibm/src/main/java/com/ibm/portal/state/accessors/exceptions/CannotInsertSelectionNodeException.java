/*
 * Checked exception in the StateException family; each constructor only hands its message and
 * cause, if any, to StateException.
 */
package com.ibm.portal.state.accessors.exceptions;

import com.ibm.portal.state.exceptions.StateException;

/** Raised when a selection node can not be inserted. */
public class CannotInsertSelectionNodeException extends StateException {

    /**
     * Exception is Serializable; a fixed ID keeps serialized instances readable across builds of
     * this class.
     */
    private static final long serialVersionUID = 1L;

    public CannotInsertSelectionNodeException() {
        super();
    }

    public CannotInsertSelectionNodeException(String message) {
        super(message);
    }

    public CannotInsertSelectionNodeException(Throwable cause) {
        super(cause);
    }

    public CannotInsertSelectionNodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
