package com.ibm.portal.state.exceptions;

/** Raised when a state accessor fails; the message names the accessor's class. */
public class AccessorException extends StateException {

    private static final long serialVersionUID = 1L;

    public AccessorException(final Class<?> accessorClass) {
        super(accessorClass.getName());
    }

    public AccessorException(final Class<?> accessorClass, final Throwable cause) {
        super(accessorClass.getName(), cause);
    }
}
