package com.ibm.portal.model.controller.exceptions;

import com.ibm.portal.Localized;
import com.ibm.portal.ModelException;

/**
 * Exception thrown when a model modification operation fails.
 */
public abstract class CannotModifyException
                extends ModelException
                implements Localized {

    /**
     * Constructs an instance of this class.
     */
    public CannotModifyException() {

        // Parent of CannotModifyPropertyException, so catching this also catches property-level
        // failures.
        super();
    }

    /**
     * Constructs an instance of this class.
     *
     * @param e the underlying cause
     */
    public CannotModifyException(Throwable e) {

        // Keeps the underlying cause of the failed modification.
        super(e);
    }
}
