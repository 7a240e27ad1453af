package com.ibm.portal.resolver.exceptions;

import com.ibm.portal.ListModel;
import com.ibm.portal.Localized;

import java.util.Locale;

/**
 * Exception which is thrown as a proxy exception to another exception.
 */
public class ResolutionProxyException
    extends    ResolutionException
{
    private static final long serialVersionUID = 1L;

    /** {@link com.ibm.portal.Localized Localized} proxy for this exception. */
    protected final Localized loc;

    /** Response status code. */
    protected final int status;

    /**
     * Initialize this object from the parameters.
     *  @param localize {@link com.ibm.portal.Localized Localized} proxy for
     *                  this exception.
     *  @param status Response status code.
     *  @param cause Exception that was proxied by this exception.
     */
    public ResolutionProxyException(final Localized localize, final int status, final Exception cause)
    {
        // Only Exception causes are accepted, not Errors.
        super(cause);

        // Neither value is checked. A null localize makes every Localized method throw
        // NullPointerException, and status is returned as given.
        this.loc    = localize;
        this.status = status;
    }

    /**
     * Initialize this object from the parameters.
     *  @param loc {@link com.ibm.portal.Localized Localized} proxy for
     *             this exception.
     *  @param cause Exception that was proxied by this exception.
     */
    public ResolutionProxyException(final Localized loc, final Exception cause)
    {
        // Defaults to status 400.
        this(loc, 400, cause);
    }

    /** @see com.ibm.portal.Localized#getDescription(Locale) */
    public String getDescription(final Locale locale)
    {
        // Description comes from the proxy, not from the title as in ResolutionException.
        return loc.getDescription(locale);
    }

    /** @see com.ibm.portal.Localized#getLocales() */
    public ListModel<Locale> getLocales()
    {
        return loc.getLocales();
    }

    /** @see com.ibm.portal.Localized#getTitle(Locale) */
    public String getTitle(final Locale locale)
    {
        return loc.getTitle(locale);
    }

    /** @see com.ibm.portal.LocalizedStatus#getStatus() */
    public int getStatus()
    {
        // Replaces the fixed 400 of ResolutionException with the constructor value.
        return status;
    }
}
