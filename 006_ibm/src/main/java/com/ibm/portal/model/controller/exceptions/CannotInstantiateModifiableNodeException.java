package com.ibm.portal.model.controller.exceptions;

import com.ibm.portal.ModelException;

/**
 * Exception thrown when a modifiable node cannot be instantiated.
 */
public abstract class CannotInstantiateModifiableNodeException
                extends ModelException {

    /**
     * Constructs an instance of this class.
     */
    public CannotInstantiateModifiableNodeException() {

        // Unlike its sibling controller exceptions, this one does not implement Localized.
        super();
    }

    /**
     * Constructs an instance of this class.
     *
     * @param e the underlying cause
     */
    public CannotInstantiateModifiableNodeException(Throwable e) {

        // Chains the cause of the failed creation.
        super(e);
    }
}
