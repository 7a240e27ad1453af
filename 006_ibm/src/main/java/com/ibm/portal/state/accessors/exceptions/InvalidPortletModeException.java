/*
 * Checked StateException subtype; each of its constructors only forwards the given message and
 * cause to StateException.
 */
package com.ibm.portal.state.accessors.exceptions;

import com.ibm.portal.state.exceptions.StateException;

/** Raised when a portlet mode is not valid. */
public class InvalidPortletModeException extends StateException {

    /**
     * A fixed ID keeps serialized instances of this Serializable exception readable across builds.
     */
    private static final long serialVersionUID = 1L;

    public InvalidPortletModeException() {
        super();
    }

    public InvalidPortletModeException(String message) {
        super(message);
    }

    public InvalidPortletModeException(Throwable cause) {
        super(cause);
    }

    public InvalidPortletModeException(String message, Throwable cause) {
        super(message, cause);
    }
}
