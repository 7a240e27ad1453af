package com.ibm.portal.model.controller.exceptions;

import com.ibm.portal.Localized;
import com.ibm.portal.ModelException;

/**
 * Exception thrown when a controller associated with the node
 * cannot be suspended.
 */
public abstract class CannotSuspendControllerException
                extends ModelException
                implements Localized {

    /**
     * Constructs an instance of this class.
     */
    public CannotSuspendControllerException() {

        // Abstract counterpart of CannotResumeControllerException, thrown only through concrete
        // subclasses.
        super();
    }

    /**
     * Constructs an instance of this class.
     *
     * @param e the underlying cause
     */
    public CannotSuspendControllerException(Throwable e) {

        // Chains the exception that stopped the suspend.
        super(e);
    }
}
