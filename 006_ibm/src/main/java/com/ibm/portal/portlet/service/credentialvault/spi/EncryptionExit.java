package com.ibm.portal.portlet.service.credentialvault.spi;

import com.ibm.portal.portlet.service.credentialvault.CredentialVaultException;

/**
 * A custom implementation can be created using this SPI interface, invoked by the engine with the corresponding
 * configured implementation class, that allows external or additional
 * encryption services called by the engine, at creation/retrieval of the resource.
 *
 */

public interface EncryptionExit {

	/**
	 * Initializes the custom encryption service implementation
	 * @throws CredentialVaultException
	 */
	public void init() throws CredentialVaultException;

	/**
	 * Destroys the custom encryption service implementation
	 */
	public void destroy();

	/**
	 * Encrypts the plain text password prior to being stored by the service.
	 * @param password if the passed parameter is NULL, the encrypted result <em>MUST</em> also be NULL
	 * @return the encrypted value, <em>MUST</em> be NULL if the value passed is NULL, it is strongly recommended to
     * not empty out the passed array password
	 * @throws CredentialVaultException
	 */
	public char[] encryptPassword(char[] password) throws CredentialVaultException;

	/**
	 * Decrypts the password prior to being returned to the client application.
	 * @param password if the passed parameter is NULL, the decrypted result <em>MUST</em> also be NULL
	 * @return the decrypted value, <em>MUST</em> be NULL if the value passed is NULL, it is strongly recommended to
     * not empty out the passed array password
	 * @throws CredentialVaultException
	 */
	public char[] decryptPassword(char[] password) throws CredentialVaultException;

}
