// Stand-in for the application server's security runtime: thrown when a destroyed credential is used.
package com.ibm.websphere.security.auth;

public class CredentialDestroyedException extends Exception {

    public CredentialDestroyedException(String message) {
        super(message);
    }
}
