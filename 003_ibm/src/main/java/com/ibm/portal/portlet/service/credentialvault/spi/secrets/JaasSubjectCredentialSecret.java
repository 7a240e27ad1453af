/*
 * Credential secret holding a JAAS Subject, which is read and replaced through getSecret and
 * setSecret.
 */
package com.ibm.portal.portlet.service.credentialvault.spi.secrets;

import javax.security.auth.Subject;

public interface JaasSubjectCredentialSecret extends CredentialSecret {
	int getType();

	Subject getSecret();

	void setSecret(Subject subject);
}
