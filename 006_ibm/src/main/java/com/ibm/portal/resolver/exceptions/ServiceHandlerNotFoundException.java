package com.ibm.portal.resolver.exceptions;

import com.ibm.portal.resolver.WpResolverApiMessages;
import com.ibm.portal.resolver.data.Addressable;
import com.ibm.wps.util.MessageCode;

import java.net.URI;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

/**
 * Exception thrown when a {@link com.ibm.portal.ObjectType POC} specific
 * registration of a {@link NamedService NamedService} is not found.
 */
public class ServiceHandlerNotFoundException
    extends    ServiceNotFoundException
implements Addressable
{
    private static final long serialVersionUID = 7L;

    /** Assigned POC URI. */
    protected final URI pocURI;

    /** Message code used to construct title. */
    private static final MessageCode MSG_CODE = WpResolverApiMessages.WP_RESOLVER_API_SHNF_2;

    /**
     * Initialize this object with the supplied addressed service interface
     * and POC URI.
     *  @param service Service interface for which no registered instance
     *         was found.
     *  @param poc URI for which no registration was found.
     */
    public ServiceHandlerNotFoundException
        (final Class<?> service, final URI poc)
    {
        // Only the class name is passed on, and a null service throws NullPointerException here.
        // Nested classes appear as java.util.Map$Entry.
        super(service.getName());

        // Stored unchecked; a null POC URI shows up in the title and in getURI.
        pocURI = poc;
    }

    /**
     * Initialize this object with the supplied addressed service interface
     * and POC URI.
     *  @param service Service interface for which no registered instance
     *         was found.
     *  @param poc URI for which no registration was found.
     *  @param cause Throwable that caused this exception.
     */
    public ServiceHandlerNotFoundException
        (final Class<?> service, final URI poc, final Throwable cause)
    {
        super(service.getName(), cause);

        pocURI = poc;
    }

    /**
     * Retrieve the POC URI associated with this exception.
     *  @return POC URI associated with this exception.
     */
    public URI getPocURI()
    {
        return pocURI;
    }

    /** @see com.ibm.portal.Localized#getTitle(Locale) */
    public String getTitle(final Locale locale)
    {
        // Argument order, service then POC URI, must match the placeholders of MSG_CODE.
        return Helper.getTitle(MSG_CODE, new Object[] {getService(), getPocURI()}, locale);
    }

    /** @see com.ibm.portal.resolver.data.Addressable#getURI() */
    public URI getURI()
    {
        // The exception is addressed by its POC URI.
        return getPocURI();
    }

    /** @see com.ibm.portal.resolver.data.Addressable#getParameters() */
    public Map<String, String[]> getParameters()
    {
        // Immutable empty map: no parameters accompany the URI.
        return Collections.emptyMap();
    }
}
