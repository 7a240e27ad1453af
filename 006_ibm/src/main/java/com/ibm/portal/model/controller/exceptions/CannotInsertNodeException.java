package com.ibm.portal.model.controller.exceptions;

import com.ibm.portal.Localized;
import com.ibm.portal.ModelException;

/**
 * Exception thrown when a node cannot be inserted to its
 * parent node.
 */
public abstract class CannotInsertNodeException
                extends ModelException implements Localized {

    /**
     * Constructs an instance of this class.
     */
    public CannotInsertNodeException() {

        // No-arg form for failures that have no underlying exception to chain.
        super();
    }

    /**
     * Constructs an instance of this class.
     *
     * @param e the underlying cause
     */
    public CannotInsertNodeException(Throwable e) {

        // Chains the cause so the origin of the insert failure stays visible.
        super(e);
    }
}
