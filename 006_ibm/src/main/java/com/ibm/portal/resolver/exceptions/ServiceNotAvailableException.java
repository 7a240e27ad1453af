package com.ibm.portal.resolver.exceptions;

import com.ibm.content.operations.registry.api.ServiceHandler;
import com.ibm.portal.resolver.WpResolverApiMessages;
import com.ibm.wps.util.MessageCode;

import java.net.URI;
import java.util.Locale;

/**
 * Signals that a service does not provide an service handler for the request.
 **/
public class ServiceNotAvailableException extends ServiceHandlerNotFoundException {

    /**
     * Only handler is stored here; type and poc go to the superclass constructor.
     */
    private final static String      COPYRIGHT   = "Licensed Materials - Property of Example Corp., 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Example Corp. 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long        serialVersionUID = 7;

    protected final ServiceHandler   handler;

    private static final MessageCode MSG_CODE         = WpResolverApiMessages.WP_RESOLVER_API_SNA_3;

    /**
     * Creates a service-not-available exception.
     **/
    public ServiceNotAvailableException(Class< ? > type, ServiceHandler handler, URI poc) {
        super(type, poc);
        this.handler = handler;
    }

    /** @return The retrieved service handler (that does not handle the request). */
    public ServiceHandler getHandler() {
        return handler;
    }

    @Override
    public String getTitle(Locale locale) {
        // The message gets three arguments in this order: handler, service, POC URI. Its
        // placeholders must follow the same order.
        return Helper.getTitle(MSG_CODE, new Object[] { getHandler(), getService(), getPocURI() }, locale);
    }

}
