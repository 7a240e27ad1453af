package com.ibm.portal.resolver.exceptions;

/**
 * Indicates that a well-formed {@link com.ibm.portal.resolver.data.Resource address}
 * corresponds to an entity which exists but has since been deleted.
 */
public abstract class ResourceDeletedException
    extends    EntityDeletedException
{
    private static final long serialVersionUID = 7L;

    /**
     * Initialize this object.
     */
    public ResourceDeletedException()
    {
    }

    /**
     * Initialize this object from the parameters.
     *  @param cause {@link Throwable Throwable} that caused this exception.
     */
    public ResourceDeletedException(final Throwable cause)
    {
        // Only forwards the cause. Localization and status are inherited unchanged from
        // EntityDeletedException.
        super(cause);
    }
}
