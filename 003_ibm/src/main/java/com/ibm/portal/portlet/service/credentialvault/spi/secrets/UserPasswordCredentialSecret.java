/*
 * Credential secret made of a user id string and a char-array password, which are always set
 * together by one setSecret call.
 */
package com.ibm.portal.portlet.service.credentialvault.spi.secrets;

public interface UserPasswordCredentialSecret extends CredentialSecret {
	int getType();

	String getUserId();

	char[] getPassword();

	void setSecret(String userId, char[] password);
}
