package com.ibm.portal.auth.extensions.exceptions;

import com.ibm.wps.util.MessageCode;

/**
 * Abstract superclass for Virtual Portal request exceptions.
 * 
 * @portal.business.api 
 * 
 */
public abstract class VirtualPortalContextAssertionException extends com.ibm.portal.security.exceptions.SecurityException
{
    /**
     * Constructs {@link VirtualPortalContextAssertionException}
     * . 
     * 
     */
    public VirtualPortalContextAssertionException()
    {
        super();
    }
 
    /**
     * Constructs {@link VirtualPortalContextAssertionException}
     * . 
     * 
     * @param cause The root-cause
     * @portal.business.api
     */
    public VirtualPortalContextAssertionException(Throwable cause)
    {
        // The creation and retrieval subclasses use this form, so they carry a cause but no
        // message code.
        super(cause);
    }

    /**
     * Constructs {@link VirtualPortalContextAssertionException}
     * . 
     * 
     * @param messageCode The message
     * @param messageParameters The message parameters
     * @portal.business.api
     */
    public VirtualPortalContextAssertionException(MessageCode messageCode, Object[] messageParameters)
    {
        // No constructor here takes both a message code and a cause; a subclass must pick one of
        // the two.
        super(messageCode, messageParameters);
    }
}
