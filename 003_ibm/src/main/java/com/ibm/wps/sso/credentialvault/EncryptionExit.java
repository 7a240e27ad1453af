package com.ibm.wps.sso.credentialvault;

/**
 * Interface to allow the Portal Administrator to apply user defined encryption to CredentialVault passwords.
 * The encryption has to be two-way, since passwords must be decryptable again.
 */
public interface EncryptionExit
{
    // NOTE: The methods declared in this interface are supposed to match the
    // methods declared at com.ibm.wps.services.credentialvault.EncryptionExit

    char[] encryptPassword(char[] pwd);

    char[] decryptPassword(char[] pwd);

}
