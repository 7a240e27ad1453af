package com.ibm.wps.auth.tai;

import java.util.Iterator;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.ibm.portal.auth.tai.AuthEstablishException;

/**
 * An outside identity provider: sends the browser to the provider to sign in, and verifies the
 * response the browser brings back.
 */
public interface IdentityProvider {

    void initialize(String name, Properties props);

    Iterator<String> getServiceNames();

    IdentityProviderSettings getSettings();

    void createAuthRequest(HttpServletRequest req, HttpServletResponse resp, IdentityProviderContext context, String service)
            throws AuthEstablishException;

    boolean isExpectedResponse(HttpServletRequest req, IdentityProviderChain chain);

    IdPResult verifyResponse(HttpServletRequest req, IdentityProviderChain chain, IdentityProviderSettings settings)
            throws VerificationFailedException;
}
