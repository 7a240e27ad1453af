/*
 * Builds a credential secret for a numeric type code, such as those in CredentialSecret.
 */
package com.ibm.portal.portlet.service.credentialvault.spi.secrets;

public interface CredentialSecretFactory {
	CredentialSecret createSecret(int type);
}
