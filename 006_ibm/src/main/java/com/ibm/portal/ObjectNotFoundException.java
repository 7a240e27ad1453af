package com.ibm.portal;

/** Raised when a requested object does not exist. */
public class ObjectNotFoundException extends ModelException {

    private static final long serialVersionUID = 1L;

    public ObjectNotFoundException() {
    }

    public ObjectNotFoundException(Throwable cause) {
        super(cause);
    }
}
