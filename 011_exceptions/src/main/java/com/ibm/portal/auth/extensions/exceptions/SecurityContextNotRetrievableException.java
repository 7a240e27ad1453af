package com.ibm.portal.auth.extensions.exceptions;

/**
 * Thrown when the security context could not be retrieved.
 * 
 * @portal.business.api
 * 
 */
public abstract class SecurityContextNotRetrievableException extends com.ibm.portal.security.exceptions.SecurityException
{
    /**
    * Constructs a {@link SecurityContextNotRetrievableException}
    * . 
    * 
    * @param cause The root-cause
    * 
    * @portal.business.api
    */
    public SecurityContextNotRetrievableException(Throwable cause)
    {
        // Only the root cause is recorded; this type defines no message code constructor, so any
        // message detail comes from subclasses.
        super(cause);
    }
}
