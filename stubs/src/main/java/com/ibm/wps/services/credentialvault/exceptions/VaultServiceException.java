// Stand-in for the portal server's exception of the credential vault service.
package com.ibm.wps.services.credentialvault.exceptions;

public class VaultServiceException extends Exception {

    public VaultServiceException(String message) {
        super(message);
    }
}
