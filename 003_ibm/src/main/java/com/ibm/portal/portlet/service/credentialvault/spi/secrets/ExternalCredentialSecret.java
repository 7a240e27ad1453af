/*
 * Credential secret type that adds no members beyond redeclaring getType.
 */
package com.ibm.portal.portlet.service.credentialvault.spi.secrets;

public interface ExternalCredentialSecret extends CredentialSecret {
	int getType();
}
