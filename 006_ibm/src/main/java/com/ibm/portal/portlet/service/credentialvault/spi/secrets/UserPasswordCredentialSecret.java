/*
 * Secret variant holding a user ID and a char-array password, both set in one call.
 */
package com.ibm.portal.portlet.service.credentialvault.spi.secrets;

public interface UserPasswordCredentialSecret extends CredentialSecret {
    @Override
    int getType();

	String getUserId();
	char [] getPassword();
	void setSecret(String userId, char [] password);
}
