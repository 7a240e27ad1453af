/*
 * Checked StateException subtype; each of its constructors only forwards the given message and
 * cause to StateException.
 */
package com.ibm.portal.state.accessors.exceptions;

import com.ibm.portal.state.exceptions.StateException;

/** Raised when a window state is not valid. */
public class InvalidWindowStateException extends StateException {

    /**
     * A fixed ID keeps serialized instances of this Serializable exception readable across builds.
     */
    private static final long serialVersionUID = 1L;

    public InvalidWindowStateException() {
        super();
    }

    public InvalidWindowStateException(String message) {
        super(message);
    }

    public InvalidWindowStateException(Throwable cause) {
        super(cause);
    }

    public InvalidWindowStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
