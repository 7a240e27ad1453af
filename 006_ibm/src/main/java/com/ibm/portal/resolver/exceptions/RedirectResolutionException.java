package com.ibm.portal.resolver.exceptions;

import com.ibm.portal.state.exceptions.StateException;

import java.io.IOException;
import java.io.Writer;

/**
 * Resolution exception which requests a temporary redirect to another URL.
 */
public abstract class RedirectResolutionException
    extends    ResolutionException
{
    private static final long serialVersionUID = 7L;

    /**
     * Initialize this object.
     */
    protected RedirectResolutionException()
    {
    }

    /**
     * Initialize this object from the parameters.
     *  @param cause Root cause of exception.
     */
    protected RedirectResolutionException(final Throwable cause)
    {
        // The status stays 307 even when the cause carries its own status.
        super(cause);
    }

    /** @see com.ibm.portal.LocalizedStatus#getStatus() */
    public int getStatus()
    {
        // HTTP 307 Temporary Redirect, fixed for all subclasses. The target URL comes only from
        // writeRedirectURL.
        return 307;
    }

    /**
     * Write the URL to which redirection should occur.
     *  @param writer {@link java.io.Writer Writer} to which the URL should
     *         be written.
     *  @throws IOException Thrown if an I/O problem occurs.
     *  @throws StateException Thrown if the state can not be correctly
     *          determined.
     */
    public abstract Writer writeRedirectURL(Writer writer)
        throws IOException, StateException;
}
