package com.ibm.portal.resolver.exceptions;

/**
 * Indicates that a well-formed {@link com.ibm.portal.resolver.data.Resource address}
 * did not resolve the an entity.  The {@link com.ibm.portal.resolver.data.Resource address}  is
 * well-formed, but does not correspond to an object in the object hierarchy.
 */
public abstract class ResourceNotFoundException
    extends    EntityNotFoundException
{
    private static final long serialVersionUID = 7L;

    /**
     * Initialize this object.
     */
    public ResourceNotFoundException()
    {
    }

    /**
     * Initialize this object from the parameters.
     *  @param cause {@link Throwable Throwable} that caused this exception.
     */
    public ResourceNotFoundException(final Throwable cause)
    {
        // Only forwards the cause. Localization and status are inherited unchanged from
        // EntityNotFoundException.
        super(cause);
    }
}
