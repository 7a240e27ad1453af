package com.ibm.portal.resolver.exceptions;

import com.ibm.portal.resolver.WpResolverApiMessages;
import com.ibm.wps.util.MessageCode;

import java.util.Locale;

/**
 * Exception which is thrown when timeout occurs during resolution.
 */
public class ResolutionTimeoutException
    extends    ResolutionException
{
    private static final long serialVersionUID = 1L;

    /** {@link com.ibm.wps.util.MessageCode MessageCode} for this exception. */
    private static final MessageCode MSG_CODE = WpResolverApiMessages.WP_RESOLVER_API_RT_0;

    /**
     * Initialize this object.
     */
    public ResolutionTimeoutException()
    {
        super();
    }

    /** @see com.ibm.portal.LocalizedStatus#getStatus() */
    public int getStatus()
    {
        // HTTP 408 Request Timeout.
        return 408;
    }

    /** @see com.ibm.portal.Localized#getTitle(Locale) */
    public String getTitle(final Locale locale)
    {
        // The message code takes no parameters, and there is no constructor taking a cause.
        return Helper.getTitle(MSG_CODE, new Object[0], locale);
    }
}
