package com.ibm.portal.serialize;

import java.util.Locale;

/** Raised when an object can not be serialized or deserialized. */
public class SerializationException extends Exception {

    private static final long serialVersionUID = 1L;

    public SerializationException() {
        super();
    }

    public SerializationException(String message) {
        super(message);
    }

    public SerializationException(Throwable cause) {
        super(cause);
    }

    public SerializationException(String message, Throwable cause) {
        super(message, cause);
    }

    /** @return the title of the failure; the message, in every locale */
    public String getTitle(Locale locale) {
        return getMessage();
    }
}
