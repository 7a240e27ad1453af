/*
 * Builds URIs either from one whole string or from a scheme and a scheme-specific part.
 */
package com.ibm.portal.resolver.service;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Creates the URIs that address content.
 */
public interface PocURIFactory {

    URI createURI(String uri) throws URISyntaxException, IOException;

    /**
     * Unlike the one-string form, this form declares no IOException.
     */
    URI createURI(String scheme, String schemeSpecificPart) throws URISyntaxException;

}
