package com.ibm.wps.services.credentialvault;

/**
 * decryptPassword must undo encryptPassword, or stored passwords cannot be read back.
 */
public interface EncryptionExit {
    
    /**
     * Custom encryption of a password.
     * @param sOrigValue original value to be encrypted
     * @return encrypted value
     */
    char [] encryptPassword(char[] sOrigValue);

    /**
     * Custom decryption of a password.
     * @param sOrigValue original value to be decrypted
     * @return decrypted value
     */
    char [] decryptPassword(char [] sOrigValue);
}
