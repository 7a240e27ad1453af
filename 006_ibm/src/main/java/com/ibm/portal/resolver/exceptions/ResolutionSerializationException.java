package com.ibm.portal.resolver.exceptions;

import com.ibm.portal.serialize.SerializationException;

import java.util.Locale;

/**
 * Exception which wraps a serialization failure during resolution.
 */
public class ResolutionSerializationException
    extends    ResolutionException
{
    private static final long serialVersionUID = 7L;

    /** {@link com.ibm.portal.serialize.SerializationException SerializationException}. */
    final SerializationException exception;

    /**
     * Initialize this object from a {@link com.ibm.portal.serialize.SerializationException
     * SerializationException}.
     *  @param cause Root cause for this exception.
     */
    public ResolutionSerializationException(final SerializationException cause)
    {
        super(cause);

        // Same object as the cause; a null cause makes getTitle throw NullPointerException.
        this.exception = cause;
    }

    /** @see com.ibm.portal.Localized#getTitle(Locale) */
    public String getTitle(final Locale locale)
    {
        // The title comes from the serialization failure; the status stays the inherited 400.
        return exception.getTitle(locale);
    }
}
