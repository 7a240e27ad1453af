/*
 * Credential secret whose payload is a raw byte array, read and replaced through getSecret and
 * setSecret.
 */
package com.ibm.portal.portlet.service.credentialvault.spi.secrets;

public interface BinaryCredentialSecret extends CredentialSecret {
	int getType();

	byte[] getSecret();

	void setSecret(byte[] secret);
}
