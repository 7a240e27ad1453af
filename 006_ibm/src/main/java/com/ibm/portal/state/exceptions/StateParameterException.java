package com.ibm.portal.state.exceptions;

/** Raised when state parameters can not be read or written. */
public class StateParameterException extends StateException {

    private static final long serialVersionUID = 1L;
}
