/*
 * Credential secret holding an arbitrary Java object as its payload.
 */
package com.ibm.portal.portlet.service.credentialvault.spi.secrets;

public interface JavaObjectCredentialSecret extends CredentialSecret {
	int getType();

	Object getSecret();

	void setSecret(Object object);
}
