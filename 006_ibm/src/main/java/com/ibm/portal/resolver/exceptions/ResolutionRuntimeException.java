package com.ibm.portal.resolver.exceptions;

import com.ibm.portal.ListModel;
import com.ibm.portal.Localized;

import java.util.Locale;

/**
 * Unchecked, localized exception raised during resolution.
 */
public abstract class ResolutionRuntimeException
    extends    RuntimeException
implements Localized
{
    private static final long serialVersionUID = 7L;

    /**
     * Initialize this object.
     */
    public ResolutionRuntimeException()
    {
    }

    /**
     * Initialize this object from a {@link Throwable#getCause() root cause}.
     *  @param cause Root cause for this exception.
     */
    public ResolutionRuntimeException(final Throwable cause)
    {
        super(cause);
    }

    /** @see com.ibm.portal.Localized#getDescription(Locale) */
    public String getDescription(final Locale locale)
    {
        // Description defaults to the subclass's title.
        return getTitle(locale);
    }

    /** @see com.ibm.portal.Localized#getLocales() */
    public ListModel<Locale> getLocales()
    {
        // Helper supplies the locales regardless of the cause.
        return Helper.getLocales();
    }

    /** @see Throwable#getLocalizedMessage() */
    public String getLocalizedMessage()
    {
        return getTitle(Helper.getDefaultLocale());
    }

    /** @see Throwable#getMessage() */
    public String getMessage()
    {
        // getMessage, toString and stack traces show the subclass title in Helper's default
        // locale, so getTitle runs whenever the exception is printed.
        return getLocalizedMessage();
    }
}
