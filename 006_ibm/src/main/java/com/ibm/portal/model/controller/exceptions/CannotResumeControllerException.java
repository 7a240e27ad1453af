package com.ibm.portal.model.controller.exceptions;

import com.ibm.portal.Localized;
import com.ibm.portal.ModelException;

/**
 * Exception thrown when a controller associated with a node
 * cannot be resumed.
 */
public abstract class CannotResumeControllerException
                extends ModelException implements Localized {

    /**
     * Constructs an instance of this class.
     */
    public CannotResumeControllerException() {

        // Abstract counterpart of CannotSuspendControllerException; concrete subclasses are what
        // get thrown.
        super();
    }

    /**
     * Constructs an instance of this class.
     *
     * @param e the underlying cause
     */
    public CannotResumeControllerException(Throwable e) {

        // Keeps the cause so the failed resume can be traced.
        super(e);
    }
}
