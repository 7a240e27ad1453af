package com.ibm.wps.services.credentialvault;

/**
 * Interface to allow the Portal Administrator to apply user defined encryption to CredentialVault passwords.
 * The encryption has to be two-way, since passwords must be decryptable again.
 */
public interface EncryptionExit
{

    char[] encryptPassword(char[] pwd);

    char[] decryptPassword(char[] pwd);

}
