/*
 * Secret variant whose payload is a byte array, read and replaced whole.
 */
package com.ibm.portal.portlet.service.credentialvault.spi.secrets;

public interface BinaryCredentialSecret extends CredentialSecret {
    @Override
    int getType();

	byte[] getSecret();
	void setSecret(byte [] secret);
}
