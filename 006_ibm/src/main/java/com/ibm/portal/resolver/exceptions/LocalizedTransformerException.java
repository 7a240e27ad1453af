package com.ibm.portal.resolver.exceptions;

import com.ibm.portal.ListModel;
import com.ibm.portal.Localized;
import com.ibm.portal.LocalizedStatus;

import java.util.Locale;

import javax.xml.transform.TransformerException;

/**
 * Utility locale for support of InternationalErrorMessaging in subclasses of
 *  {@link javax.xml.transform.TransformerException}.
 */
public class LocalizedTransformerException
    extends    TransformerException
implements Constants, LocalizedStatus
{
    private static final long serialVersionUID = 1L;

    /** Default status code. */
    protected static final int SC_DEFAULT = 400;

    /** Wrapped object. */
    protected final LocalizedStatus delegate;

    /**
     * Initialize this object from the parameters.
     *  @param cause Root cause of exception.
     */
    public LocalizedTransformerException(final Throwable cause)
    {
        this(SC_DEFAULT, cause);
    }

    /**
     * Initialize this object from the parameters.
     *  @param status Response status code to use.
     *  @param cause Root cause of exception.
     */
    public LocalizedTransformerException(final int status, Throwable cause)
    {
        // Only the cause itself is checked for Localized, not its cause chain; otherwise a proxy
        // reports the cause's own localized message as the title.
        this(ResolutionException.getLocalized(cause), status, cause);
    }

    /**
     * Initialize this object from the parameters.
     *  @param localize Object implementing localization support.
     *  @param status Response status code to use.
     *  @param cause Root cause of exception.
     */
    public LocalizedTransformerException
        (final Localized localize, final int status, final Throwable cause)
    {
        // A Localized that already implements LocalizedStatus keeps its own status and the status
        // argument is ignored. Passing 404 with one that reports 500 yields 500.
        this(ResolutionException.getLocalizedStatus(localize, status), cause);
    }

    /**
     * Initialize this object from the parameters.
     *  @param localize Object implementing localization support.
     *  @param cause Root cause of exception.
     */
    public LocalizedTransformerException(final Localized localize, final Throwable cause)
    {
        this(localize, SC_DEFAULT, cause);
    }

    /**
     * Initialize this object from the parameters.
     *  @param delegate Object implementing localization and status support.
     *  @param cause Root cause of exception.
     */
    public LocalizedTransformerException
        (final LocalizedStatus delegate, final Throwable cause)
    {
        super(cause);

        // Every Localized and status method forwards here, so a null delegate makes them throw
        // NullPointerException.
        this.delegate = delegate;
    }

    /**
     * Retrieve the localizing delegate for this object.
     *  @return Locallzing delegate for this object.
     */
    protected LocalizedStatus getDelegate()
    {
        return delegate;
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
        return delegate.getStatus();
    }

    /** @see com.ibm.portal.Localized#getTitle(Locale) */
    public String getTitle(final Locale locale)
    {
        return delegate.getTitle(locale);
    }
}
