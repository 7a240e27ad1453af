/*
 * Creates a secret instance for the given integer type code.
 */
package com.ibm.portal.portlet.service.credentialvault.spi.secrets;

public interface CredentialSecretFactory {
	CredentialSecret createSecret(int secretType);
}
