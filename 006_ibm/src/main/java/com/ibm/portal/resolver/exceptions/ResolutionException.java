package com.ibm.portal.resolver.exceptions;

import com.ibm.portal.ListModel;
import com.ibm.portal.Localized;
import com.ibm.portal.LocalizedStatus;
import com.ibm.portal.ModelException;
import com.ibm.wps.util.MessageCode;

import java.io.Serializable;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

/**
 * Exception which is thrown when a resolvable object can not be found with a
 * resolver.
 */
public abstract class ResolutionException
    extends    Exception
implements Constants, LocalizedStatus
{
    private static final long serialVersionUID = 7L;

    /** Object which implements the {@link com.ibm.portal.Localized Localized} interface. */
    private static class LocalizationProxy
        implements Localized, Serializable
    {
        private static final long serialVersionUID = 85L;

        /**
         * Kept for the title lookup. getTitle dereferences it, so a null cause makes title and
         * description throw NullPointerException.
         */
        private final Throwable cause;

        private LocalizationProxy(final Throwable cause)
        {
            this.cause = cause;
        }

        /** @see com.ibm.portal.Localized#getDescription(Locale) */
        public String getDescription(final Locale locale)
        {
            // Description and title are the same text.
            return getTitle(locale);
        }

        /** @see com.ibm.portal.Localized#getLocales() */
        public ListModel<Locale> getLocales()
        {
            return Helper.getLocales();
        }

        /** @see com.ibm.portal.Localized#getTitle(Locale) */
        public String getTitle(final Locale locale)
        {
            // The locale argument is ignored. The text is in whatever language the cause produces,
            // even though Helper's locale list is reported.
            return cause.getLocalizedMessage();
        }
    }

    /** {@link Localized Localized} singleton. */
    private static final Localized SINGLETON = new LocalizationSingleton();

    /** {@link Localized Localized} implementation without titles or locales. */
    private static class LocalizationSingleton
        implements Localized, ListModel<Locale>
    {
        /**
         * Private, so only the shared SINGLETON instance exists.
         */
        private LocalizationSingleton() {}

        /** @see com.ibm.portal.Localized#getDescription(Locale) */
        public String getDescription(final Locale locale)
        {
            // Callers must accept a null description and title from this object.
            return null;
        }

        /** @see com.ibm.portal.Localized#getLocales() */
        public ListModel<Locale> getLocales()
        {
            // Serves as its own empty locale list.
            return this;
        }

        /** @see com.ibm.portal.Localized#getTitle(Locale) */
        public String getTitle(final Locale locale)
        {
            return null;
        }

        /** @see com.ibm.portal.ListModel#iterator() */
        public Iterator<Locale> iterator()
            throws ModelException
        {
            // Raw empty list, so this is an unchecked conversion; iteration yields nothing.
            return Collections.EMPTY_LIST.iterator();
        }
    }

    /** Object which implements the {@link com.ibm.portal.LocalizedStatus LocalizedStatus} interface. */
    private static class LocalizationStatusProxy
        implements LocalizedStatus, Serializable
    {
        private static final long serialVersionUID = 85L;

        private final Localized delegate;
        private final int status;

        private LocalizationStatusProxy(final Localized delegate, final int status)
        {
            // Status is stored unchecked and returned as is. Title, description and locales
            // forward to the delegate.
            this.delegate = delegate;
            this.status   = status;
        }

        /** @see com.ibm.portal.Localized#getDescription(Locale) */
        public String getDescription(final Locale locale)
        {
            return delegate.getDescription(locale);
        }

        /** @see com.ibm.portal.Localized#getLocales() */
        public ListModel<Locale> getLocales()
        {
            return delegate.getLocales();
        }

        /** @see com.ibm.portal.LocalizedStatus#getStatus() */
        public int getStatus()
        {
            return status;
        }

        /** @see com.ibm.portal.Localized#getTitle(Locale) */
        public String getTitle(final Locale locale)
        {
            return delegate.getTitle(locale);
        }
    }

    /**
     * Find the correct object which implements the {@link com.ibm.portal.Localized
     * Localized} interface.  Scan the parameter's {@link
     * Throwable#getCause() cause} chain for an object which implements the {@link com.ibm.portal.Localized
     * Localized} interface.  If one is not found, then use a
     * wrapping proxy around the {@link Throwable Throwable} to implement {@link
     * Localized}.
     *  @param cause Possible root cause of the exception.
     *  @return Object implementing {@link Localized} interface to be used.
     */
    public static Localized findLocalized(final Throwable cause)
    {
        Localized obj;
        Throwable item;

        obj = null;

        // The first Localized in the chain, nearest the given cause, wins.
        for (item = cause; item != null; item = item.getCause())
        {
            if (item instanceof Localized)
            {
                obj = (Localized)item;
                break;
            }
        }

        if (obj == null)
        {
            // The proxy wraps the outermost cause, not a deeper one. A null cause gives a proxy
            // whose title throws NullPointerException.
            obj = new LocalizationProxy(cause);
        }

        return obj;
    }

    /**
     * Find the correct object which implements the {@link com.ibm.portal.LocalizedStatus
     * LocalizedStatus} interface.  Scan the parameter's {@link
     * Throwable#getCause() cause} chain for an object which implements the {@link com.ibm.portal.LocalizedStatus
     * LocalizedStatus} interface.  If one is not found, then wrap the last
     * {@link Localized Localized} found, or a proxy around the
     * {@link Throwable Throwable}, together with the status code.
     *  @param status Response status code used as a fallback if not found
     *         in parameter.
     *  @param cause Possible root cause of the exception.
     *  @return Object implementing {@link LocalizedStatus} interface to be
     *          used.
     */
    public static LocalizedStatus findLocalizedStatus(final int status, final Throwable cause)
    {
        Localized localize;
        LocalizedStatus loc;
        Throwable item;

        localize = null;
        loc = null;

        // Stops at the first LocalizedStatus, discarding any Localized seen before it. If none is
        // found, the deepest Localized is kept. Chain A(Localized), B(Localized), C(plain) yields
        // B with the fallback status.
        for (item = cause; loc == null && item != null; item = item.getCause())
        {
            if (item instanceof LocalizedStatus)
            {
                loc = (LocalizedStatus)item;
            }
            else if (item instanceof Localized)
            {
                localize = (Localized)item;
            }
        }

        if (loc == null)
        {
            if (localize == null)
            {
                localize = new LocalizationProxy(cause);
            }

            // The status argument applies only when nothing in the chain carries a status.
            loc = new LocalizationStatusProxy(localize, status);
        }

        return loc;
    }

    /**
     * Retrieve the object which implements the {@link com.ibm.portal.Localized
     * Localized} interface.
     *  @return Object implementing {@link Localized} interface.
     */
    public static Localized getLocalized()
    {
        // Shared stateless instance, returned by every call.
        return SINGLETON;
    }

    /**
     * Retrieve the object which implements the {@link com.ibm.portal.Localized
     * Localized} interface.
     *  @param cause Root cause of the exception.
     *  @return Object implementing {@link Localized} interface.
     */
    public static Localized getLocalized(final Throwable cause)
    {
        Localized obj;

        // Unlike findLocalized, only the cause itself is checked, not its cause chain.
        if (cause instanceof Localized)
        {
            obj = (Localized)cause;
        }
        else
        {
            obj = new LocalizationProxy(cause);
        }

        return obj;
    }

    /**
     * Retrieve the object which implements the {@link com.ibm.portal.LocalizedStatus
     * LocalizedStatus} interface.
     *  @param localize Object implementing localization support.
     *  @param status Response status code pertaining to the exception.
     *  @return Object implementing {@link LocalizedStatus} interface.
     */
    public static LocalizedStatus getLocalizedStatus(final Localized localize, final int status)
    {
        LocalizedStatus loc;

        // An argument that already has a status keeps it, and the status parameter is ignored. A
        // null localize gives a proxy that throws NullPointerException on use.
        if (localize instanceof LocalizedStatus)
        {
            loc = (LocalizedStatus)localize;
        }
        else
        {
            loc = new LocalizationStatusProxy(localize, status);
        }

        return loc;
    }

    /**
     * Initialize this object.
     */
    protected ResolutionException()
    {
    }

    /**
     * Initialize this object from an enriched {@link Throwable#getCause() root cause}.
     *  @param cause Root cause for this exception.
     */
    protected ResolutionException(final Throwable cause)
    {
        // Exception(Throwable) sets a message from the cause, but getMessage below replaces it.
        super(cause);
    }

    /** @see com.ibm.portal.Localized#getDescription(Locale) */
    public String getDescription(final Locale locale)
    {
        return getTitle(locale);
    }

    /** @see com.ibm.portal.Localized#getLocales() */
    public ListModel<Locale> getLocales()
    {
        return Helper.getLocales();
    }

    /** @see Throwable#getLocalizedMessage() */
    public String getLocalizedMessage()
    {
        // Uses Helper's default locale for the Throwable message.
        return getTitle(Helper.getDefaultLocale());
    }

    /** @see Throwable#getMessage() */
    public String getMessage()
    {
        // getMessage, and so toString and stack traces, show the localized title. A subclass title
        // of null gives a null message.
        return getLocalizedMessage();
    }

    /** @see com.ibm.portal.LocalizedStatus#getStatus() */
    public int getStatus()
    {
        // HTTP 400 Bad Request unless a subclass overrides it.
        return 400;
    }

    /**
     * Retrieve the localized title for this object.
     *  @param code {@link MessageCode MessageCode} for this object's
     *         localized title.
     *  @param params Parameter values for this object's localized titles.
     *  @param locale {@link Locale Locale} for this object's localized
     *         title.
     *  @return Localized title for this object.
     */
    protected String getTitle(final MessageCode code, final Object[] params, final Locale locale)
    {
        // Lets subclasses format a title from a message code and parameters.
        return Helper.getTitle(code, params, locale);
    }
}
