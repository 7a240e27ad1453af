/*
 * Checked StateException subtype; each of its constructors only forwards the given message and
 * cause to StateException.
 */
package com.ibm.portal.state.accessors.exceptions;

import com.ibm.portal.state.exceptions.StateException;

/** Raised when a resource has no unique name. */
public class MissingUniqueNameException extends StateException {

    /**
     * A fixed ID keeps serialized instances of this Serializable exception readable across builds.
     */
    private static final long serialVersionUID = 1L;

    public MissingUniqueNameException() {
        super();
    }

    public MissingUniqueNameException(String message) {
        super(message);
    }

    public MissingUniqueNameException(Throwable cause) {
        super(cause);
    }

    public MissingUniqueNameException(String message, Throwable cause) {
        super(message, cause);
    }
}
