package com.ibm.portal.auth.extensions.exceptions;

/**
 * Abstract superclass for Virtual Portal retrieval exceptions.
 * 
 * @portal.business.api 
 * 
 */
public abstract class VirtualPortalContextRetrievalException extends VirtualPortalContextAssertionException
{  
    /**
     * Constructs a {@link VirtualPortalContextRetrievalException}
     * . 
     * 
     * @param cause The root-cause
     * @portal.business.api 
     */
    public VirtualPortalContextRetrievalException(Throwable cause)
    {
        // Unlike the creation variant, this keeps no virtual portal id and is not Identifiable.
        super(cause);
    }
}
