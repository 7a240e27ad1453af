package com.ibm.portal;

/** Raised when the data behind a model can not be read or written. */
public class DataException extends ModelException {

    private static final long serialVersionUID = 1L;

    public DataException() {
    }

    public DataException(Throwable cause) {
        super(cause);
    }
}
