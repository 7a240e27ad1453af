// Stand-in for the member manager's (wim) exception (the host's type).
package com.ibm.websphere.wim.exception;

/** A failure of the member manager. */
public class WIMException extends Exception {

    private static final long serialVersionUID = 1L;

    public WIMException(String message) {
        super(message);
    }
}
