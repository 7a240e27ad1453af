/*
 * Adds nonce-checked resolution to PocService for action requests.
 */
package com.ibm.portal.resolver.service;

import com.ibm.portal.resolver.exceptions.ResolutionException;
import com.ibm.portal.state.exceptions.StateException;

import java.net.URI;
import java.util.Map;

public interface ActionPocService extends PocService {

    /**
     * Lets callers check a nonce without starting a resolve.
     */
    public boolean isValidNonce(String nonce);

    public boolean resolve(URI srcURI, String nonce, Map<String, String[]> params)
            throws ResolutionException, StateException;
}
