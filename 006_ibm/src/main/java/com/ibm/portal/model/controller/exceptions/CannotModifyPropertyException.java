package com.ibm.portal.model.controller.exceptions;

import com.ibm.portal.Localized;

/**
 * Signals that the specified property cannot be modified for the specified model.
 */
public abstract class CannotModifyPropertyException
                extends CannotModifyException
                implements Localized {

    /**
     * Constructs an instance of this class.
     */
    public CannotModifyPropertyException() {

        // Subtype of CannotModifyException, so handlers for the parent also receive this one.
        super();
    }

    /**
     * Constructs an instance of this class.
     *
     * @param e the underlying cause
     */
    public CannotModifyPropertyException(Throwable e) {

        // Chains the cause that blocked the property change.
        super(e);
    }
}
