package com.ibm.portal.model.controller.exceptions;

import com.ibm.portal.Localized;
import com.ibm.portal.ModelException;

/**
 * Exception thrown when an attempt to delete a node fails.
 */
public abstract class CannotDeleteNodeException
                extends ModelException implements Localized {

    /**
     * Constructs an instance of this class.
     */
    public CannotDeleteNodeException() {

        // Abstract: callers catch this type, while concrete subclasses are what actually gets
        // thrown.
        super();
    }

    /**
     * Constructs an instance of this class.
     *
     * @param e the underlying cause
     */
    public CannotDeleteNodeException(Throwable e) {

        // Keeps the original cause when wrapping a failed delete.
        super(e);
    }
}
