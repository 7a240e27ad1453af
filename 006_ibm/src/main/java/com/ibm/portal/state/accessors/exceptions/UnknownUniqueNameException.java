/*
 * Checked StateException subtype; each of its constructors only forwards the given message and
 * cause to StateException.
 */
package com.ibm.portal.state.accessors.exceptions;

import com.ibm.portal.state.exceptions.StateException;

/** Raised when a unique name is not known. */
public class UnknownUniqueNameException extends StateException {

    /**
     * A fixed ID keeps serialized instances of this Serializable exception readable across builds.
     */
    private static final long serialVersionUID = 1L;

    public UnknownUniqueNameException() {
        super();
    }

    public UnknownUniqueNameException(String message) {
        super(message);
    }

    public UnknownUniqueNameException(Throwable cause) {
        super(cause);
    }

    public UnknownUniqueNameException(String message, Throwable cause) {
        super(message, cause);
    }
}
