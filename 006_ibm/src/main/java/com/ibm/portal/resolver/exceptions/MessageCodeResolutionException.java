package com.ibm.portal.resolver.exceptions;

import com.ibm.portal.ListModel;
import com.ibm.portal.Localized;
import com.ibm.wps.util.MessageCode;

import java.util.Locale;

/**
 * Utility locale for support of InternationalErrorMessaging in subclasses of
 *  {@link com.ibm.portal.resolver.exceptions.ResolutionException}.
 */
public abstract class MessageCodeResolutionException
    extends    ResolutionException
{
    private static final long serialVersionUID = 85L;

    /** Empty {@link Object Object[]} array. */
    protected static final Object[] EMPTY_PARAMETERS = new Object[0];

    /** Delegate that localizes this object. */
    private final Localized delegate;

    /**
     * Initialize this object.
     */
    protected MessageCodeResolutionException()
    {
        // Without a cause the delegate is the shared singleton. Its title and description are null
        // and its locale list is empty.
        delegate = getLocalized();
    }

    /**
     * Initialize this object from the parameters.
     *  @param cause Root cause of exception.
     */
    protected MessageCodeResolutionException(final Throwable cause)
    {
        super(cause);

        // The cause itself is used if it is Localized; otherwise it is wrapped in a proxy. With a
        // null cause, that proxy's title throws NullPointerException.
        delegate = getLocalized(cause);
    }

    /**
     * Retrieve delegate that localizes the parameter.
     *  @return Delegate that localizes the parameter.
     */
    protected final Localized getDelegate()
    {
        // getTitle and getLocales in this class use the message code and Helper, never this
        // delegate.
        return delegate;
    }

    /** @see com.ibm.portal.Localized#getLocales() */
    public ListModel<Locale> getLocales()
    {
        return Helper.getLocales();
    }

    /** @see Throwable#getLocalizedMessage() */
    public String getLocalizedMessage()
    {
        // The message is the message-code title in Helper's default locale.
        return getTitle(Helper.getDefaultLocale());
    }

    /**
     * Retrieve the {@link MessageCode iWP message code} used to represent
     *  this object.  Override this method to return the correct
     *  {@link MessageCode iWP message code} for this object.
     *  @return {@link MessageCode iWP message code} used to represent this
     *          object.
     */
    protected abstract MessageCode getMessageCode();

    /**
     * Retrieve the parameters used to format the localized title for this
     * object.
     *  @param locale {@link Locale locale} for this object.
     *  @return Parameters used to format the localized title for this object.
     */
    protected abstract Object[]getMessageParameters(final Locale locale);

    /** @see com.ibm.portal.Localized#getTitle(Locale) */
    public String getTitle(final Locale locale)
    {
        // Recomputed on every call, so parameters may differ per locale.
        return Helper.getTitle(getMessageCode(), getMessageParameters(locale), locale);
    }
}
