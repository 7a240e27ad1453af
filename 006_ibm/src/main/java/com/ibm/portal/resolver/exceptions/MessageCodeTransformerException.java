package com.ibm.portal.resolver.exceptions;

import com.ibm.portal.ListModel;
import com.ibm.wps.util.MessageCode;

import java.util.Locale;

/**
 * Utility locale for support of InternationalErrorMessaging in subclasses of
 *  {@link javax.xml.transform.TransformerException}.
 */
public abstract class MessageCodeTransformerException
    extends    LocalizedTransformerException
{
    private static final long serialVersionUID = 8L;

    /**
     * Initialize this object from the parameters.
     *  @param cause Root cause of exception.
     */
    protected MessageCodeTransformerException(final Throwable cause)
    {
        // super(cause) builds a status-400 delegate from the cause. Title and locales are
        // overridden below, but getDescription and getStatus still come from that delegate.
        super(cause);
    }

    /** @see com.ibm.portal.Localized#getLocales() */
    public ListModel<Locale> getLocales()
    {
        return Helper.getLocales();
    }

    /** @see Throwable#getLocalizedMessage() */
    public String getLocalizedMessage()
    {
        // The message is the message-code title, while getDescription still returns the
        // cause-based delegate's text.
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
        // Recomputed on every call from the subclass's code and per-locale parameters.
        return Helper.getTitle(getMessageCode(), getMessageParameters(locale), locale);
    }
}
