package com.ibm.portal.pool.exceptions;

/**
 * Raised when a pool cannot create an object.
 */
public class ObjectInstantiationException extends Exception {

    private static final long serialVersionUID = 1L;

    public ObjectInstantiationException(final Throwable cause) {
        super(cause);
    }

}
