package com.ibm.portal.model.controller.exceptions;

import com.ibm.portal.Localized;
import com.ibm.portal.ModelException;

/**
 * Signals that the specified model could not be committed.
 */
public abstract class CannotCommitException extends ModelException
                implements Localized {

    /**
     * Constructs an instance of this class.
     */
    public CannotCommitException() {

        // Abstract, so only concrete subclasses are thrown; those carry the Localized contract.
        super();
    }

    /**
     * Constructs an instance of this class.
     *
     * @param e the underlying cause
     */
    public CannotCommitException(Throwable e) {

        // Wraps the failure that stopped the commit.
        super(e);
    }

}
