/*
 * Exception raised when a service identifier cannot be resolved: it reports HTTP status 404 and
 * builds a localized title from the SNF_1 message code with the service id as its only argument.
 * The id is stored once at construction and exposed both as the entity for the base class and
 * through getService.
 */
package com.ibm.portal.resolver.exceptions;

import com.ibm.portal.resolver.WpResolverApiMessages;
import com.ibm.wps.util.MessageCode;

import java.util.Locale;

/**
 * Signals that a service could not be found.
 **/
public class ServiceNotFoundException extends EntityNotFoundException {

    private final static String      COPYRIGHT   = "Licensed Materials - Property of Example Corp., 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Example Corp. 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static final MessageCode MSG_CODE         = WpResolverApiMessages.WP_RESOLVER_API_SNF_1;

    private static final long        serialVersionUID = 7;

    protected final String           service;

    /** @param service The identifier of the non-existent service. */
    public ServiceNotFoundException(String service) {
        // No cause is attached on this path; the id is stored as given, null included.
        this.service = service;
    }

    public ServiceNotFoundException(String service, Throwable e) {
        super(e);
        this.service = service;
    }

    @Override
    protected Object getEntity() {
        return getService();
    }

    /** @return The identifier of the non-existent service. */
    public String getService() {
        return service;
    }

    @Override
    public int getStatus() {
        // Fixed at 404, the HTTP status for a missing resource, for every instance whatever the
        // service id.
        return 404;
    }

    @Override
    public String getTitle(Locale locale) {
        // The argument array holds only the service id, passed through unchanged even when null.
        return Helper.getTitle(MSG_CODE, new Object[] { getService() }, locale);
    }

}
