package com.ibm.wps.auth.tai;

import javax.servlet.http.HttpServletRequest;

/**
 * The identity providers after the current one: a provider hands on a response that is not its own.
 */
public interface IdentityProviderChain {

    boolean isExpectedResponse(HttpServletRequest req);

    IdPResult verifyResponse(HttpServletRequest req) throws VerificationFailedException;
}
