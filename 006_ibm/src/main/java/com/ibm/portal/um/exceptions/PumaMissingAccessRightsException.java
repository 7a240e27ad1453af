package com.ibm.portal.um.exceptions;

/** Raised when the caller lacks the rights for a user management call. */
public class PumaMissingAccessRightsException extends PumaException {

    private static final long serialVersionUID = 1L;

    public PumaMissingAccessRightsException() {
        super();
    }

    public PumaMissingAccessRightsException(Throwable cause) {
        super(cause);
    }
}
