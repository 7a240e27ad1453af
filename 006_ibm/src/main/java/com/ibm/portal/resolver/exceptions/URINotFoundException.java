/*
 * Exception for a resource whose URI could not be found. The one URI stored at construction serves
 * both as the entity reported to the base class and as the address that Addressable requires.
 * Status and title are inherited unchanged.
 */
package com.ibm.portal.resolver.exceptions;

import com.ibm.portal.resolver.data.Addressable;

import java.net.URI;
import java.util.Collections;
import java.util.Map;

/**
 * Signals that a resource could not be found or does not exist.
 **/
public class URINotFoundException extends ResourceNotFoundException implements Addressable {

    private final static String COPYRIGHT   = "Licensed Materials - Property of Example Corp., 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Example Corp. 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static final long   serialVersionUID = 7;

    protected final URI         uri;

    /** @param uri The uri of the non-existent resource. */
    public URINotFoundException(URI uri) {
        this.uri = uri;
    }

    public URINotFoundException(URI uri, Throwable e) {
        super(e);
        this.uri = uri;
    }

    @Override
    protected Object getEntity() {
        return uri;
    }

    @Override
    public Map<String, String[]> getParameters() {
        // A not-found URI carries no parameters, so an immutable empty map is returned rather than
        // null; callers cannot add entries to it.
        return Collections.emptyMap();
    }

    @Override
    public URI getURI() {
        return uri;
    }

}
