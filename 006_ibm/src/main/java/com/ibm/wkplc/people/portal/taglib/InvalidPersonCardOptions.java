package com.ibm.wkplc.people.portal.taglib;

/**
 * Thrown when person card options lack the value or the value type.
 */
public class InvalidPersonCardOptions extends Exception {

    private static final long serialVersionUID = 1L;

    public InvalidPersonCardOptions(final String message) {
        super(message);
    }
}
