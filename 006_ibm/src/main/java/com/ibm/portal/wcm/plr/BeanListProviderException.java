/*
 * Abstract checked, localized exception thrown by bean list providers, lookups, responses, beans
 * and computed value calls.
 */
package com.ibm.portal.wcm.plr;

import com.ibm.portal.Localized;

/**
 * All constructors are protected, so only subclasses can be thrown.
 */
public abstract class BeanListProviderException extends Exception implements Localized {

    private static final long serialVersionUID = 1L;

  
    protected BeanListProviderException() {
	super();
    }

    /**
     * Carries both a message and the failure that caused it.
     */
    protected BeanListProviderException(String message, Throwable cause) {
	super(message, cause);
    }

    protected BeanListProviderException(String message) {
	super(message);
    }

    protected BeanListProviderException(Throwable cause) {
	super(cause);
    }
}
