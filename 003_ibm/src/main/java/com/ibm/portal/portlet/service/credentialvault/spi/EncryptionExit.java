package com.ibm.portal.portlet.service.credentialvault.spi;

import com.ibm.portal.portlet.service.credentialvault.CredentialVaultException;

/**
 * Interface for password encryption/decryption exits. An instance of this interface is optionally used
 * to encrypt and decrypt passwords. A password can be encrypted before it is stored and decrypted after it
 * was retrieved from the data store.
 * @portal.spi
 */

public interface EncryptionExit
{
    /**
     * Set-up hook that may fail with CredentialVaultException. Encryption and decryption both work
     * on char[], so callers can clear passwords after use.
     */
    public abstract void init() throws CredentialVaultException;
    /**
     * Releases whatever init acquired. It declares no checked exception, so cleanup failures
     * cannot be reported to the caller.
     */
    public abstract void destroy();

    /**
     * Encrypt a clear text password.
     * @param clearTextPwd the password in clear text.
     * @return the encrypted password.
     * @throws CredentialVaultException if the encryption fails.
     */

    public abstract char[] encryptPassword(char[] clearTextPwd)
            throws CredentialVaultException;

    /**
     * Decrypt an encrypted password.
     * @param encryptedPwd the password in encrypted form.
     * @return the decrypted clear text password.
     * @throws CredentialVaultException if the decryption fails.
     */
    public abstract char[] decryptPassword(char[] encryptedPwd)
            throws CredentialVaultException;

}
