package com.ibm.portal.model.controller.exceptions;

import com.ibm.portal.Localized;
import com.ibm.portal.ModelException;

/**
 * Exception thrown when the implementing class was not able to create
 * a new {@code ModelController} for the given node.
 */
public abstract class CannotInstantiateControllerException
                extends ModelException
                implements Localized {

    /**
     * Constructs an instance of this class.
     */
    public CannotInstantiateControllerException() {

        // Abstract and Localized; instances come from concrete subclasses that describe why no
        // ModelController could be created.
        super();
    }

    /**
     * Constructs an instance of this class.
     *
     * @param e the underlying cause
     */
    public CannotInstantiateControllerException(Throwable e) {

        // Use this form to keep the triggering exception.
        super(e);
    }
}
