/*
 * Abstract checked, localized exception that both processor factories throw when they cannot
 * create a processor.
 */
package com.ibm.portal.wcm.plr;

import com.ibm.portal.Localized;

public abstract class AttributeValueProcessorInstantiationException extends Exception implements Localized {

    private static final long serialVersionUID = 850003L;

    protected AttributeValueProcessorInstantiationException() {
    }

    /**
     * Wraps the failure that stopped creation as the cause.
     */
    protected AttributeValueProcessorInstantiationException(Throwable cause) {
        super(cause);
    }

}
