/*
 * Base checked exception of the model API. The four constructors mirror those of Exception,
 * letting callers give a message, a cause, both or neither.
 */
package com.ibm.portal;

/** Raised when a model can not be accessed. */
public class ModelException extends Exception {

    private static final long serialVersionUID = 1L;

    public ModelException() {
    }

    public ModelException(String message) {
        super(message);
    }

    public ModelException(Throwable cause) {
        super(cause);
    }

    public ModelException(String message, Throwable cause) {
        super(message, cause);
    }
}
