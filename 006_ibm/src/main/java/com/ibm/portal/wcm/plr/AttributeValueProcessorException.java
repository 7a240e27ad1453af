/*
 * Abstract checked, localized exception raised when processing an attribute value fails.
 */
package com.ibm.portal.wcm.plr;

import com.ibm.portal.Localized;

public abstract class AttributeValueProcessorException extends Exception implements Localized {

    private static final long serialVersionUID = 850003L;

    protected AttributeValueProcessorException() {
    }

    /**
     * Keeps the underlying failure as the cause, so callers can unwrap it.
     */
    protected AttributeValueProcessorException(Throwable cause) {
        super(cause);
    }

}
