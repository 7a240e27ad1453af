package com.ibm.portal.resolver.exceptions;

import com.ibm.portal.ListModel;
import com.ibm.wps.util.MessageCode;

import java.util.Locale;

/**
 * Utility locale for support of InternationalErrorMessaging in subclasses of
 *  {@link org.xml.sax.SAXException}.
 */
public abstract class MessageCodeSAXException
    extends    LocalizedSAXException
{
    private static final long serialVersionUID = 8L;

    /** Empty {@link Object Object[]} array. */
    protected static final Object[] EMPTY_PARAMETERS = new Object[0];

    /**
     * Initialize this object.
     */
    protected MessageCodeSAXException()
    {
    }

    /**
     * Initialize this object from the parameters.
     *  @param cause Root cause of exception.
     */
    protected MessageCodeSAXException(final Throwable cause)
    {
        super(cause);
    }

    /** @see com.ibm.portal.Localized#getLocales() */
    public ListModel<Locale> getLocales()
    {
        // Locales come from Helper, so every message-code exception reports the same list.
        return Helper.getLocales();
    }

    /** @see Throwable#getLocalizedMessage() */
    public String getLocalizedMessage()
    {
        // The Throwable message is the message-code title in Helper's default locale, not the
        // cause's text.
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
        // Built on each call from the subclass's code and its per-locale parameters. Codes without
        // placeholders can return EMPTY_PARAMETERS.
        return Helper.getTitle(getMessageCode(), getMessageParameters(locale), locale);
    }
}
