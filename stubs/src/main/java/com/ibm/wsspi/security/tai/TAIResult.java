// Stand-in for the application server's TAI result (the host's type).
package com.ibm.wsspi.security.tai;

import javax.security.auth.Subject;

import com.ibm.websphere.security.WebTrustAssociationFailedException;

/** The outcome of a trust negotiation: an HTTP status and, on success, the user and Subject. */
public class TAIResult {

    private final int status;
    private final String principal;
    private final Subject subject;

    private TAIResult(int status, String principal, Subject subject) {
        this.status = status;
        this.principal = principal;
        this.subject = subject;
    }

    public static TAIResult create(int status) throws WebTrustAssociationFailedException {
        return new TAIResult(status, null, null);
    }

    public static TAIResult create(int status, String principal, Subject subject) throws WebTrustAssociationFailedException {
        return new TAIResult(status, principal, subject);
    }

    public int getStatus() {
        return status;
    }

    public String getAuthenticatedPrincipal() {
        return principal;
    }

    public Subject getSubject() {
        return subject;
    }
}
