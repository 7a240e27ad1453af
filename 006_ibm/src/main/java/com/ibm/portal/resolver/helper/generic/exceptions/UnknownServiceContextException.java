package com.ibm.portal.resolver.helper.generic.exceptions;

/**
 * Raised when no services are known for the class of a request context.
 */
public class UnknownServiceContextException extends IllegalArgumentException {

    private static final long serialVersionUID = 1L;

    public UnknownServiceContextException(final Class<?> contextClass) {
        super(String.valueOf(contextClass));
    }

}
