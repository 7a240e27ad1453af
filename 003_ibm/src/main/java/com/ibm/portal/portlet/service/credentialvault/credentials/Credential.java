package com.ibm.portal.portlet.service.credentialvault.credentials;

/**
 * A credential handed out by the credential vault service.
 */
public interface Credential {

    /** True for an active credential, which logs in by itself; false for a passive one, which hands out its secret. */
    boolean isActive();
}
