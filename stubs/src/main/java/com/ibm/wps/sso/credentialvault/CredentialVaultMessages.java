// Stand-in for the portal server's message codes of the credential vault.
package com.ibm.wps.sso.credentialvault;

import com.ibm.wps.util.MessageCode;

public final class CredentialVaultMessages {

    private CredentialVaultMessages() {
    }

    public static final MessageCode COMMAND_EXECUTE_ERROR_0 = new MessageCode("EJPSC0001E",
        "com.ibm.wps.sso.credentialvault.CredentialVaultMessages", "COMMAND_EXECUTE_ERROR_0", CredentialVaultMessages.class.getClassLoader());
}
