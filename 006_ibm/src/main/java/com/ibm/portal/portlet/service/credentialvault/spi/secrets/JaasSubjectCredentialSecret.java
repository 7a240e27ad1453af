/*
 * Secret variant carrying a JAAS Subject as its payload, with a getter and a setter.
 */
package com.ibm.portal.portlet.service.credentialvault.spi.secrets;

import javax.security.auth.Subject;

public interface JaasSubjectCredentialSecret extends CredentialSecret {
    @Override
    int getType();

	Subject getSecret();
	void setSecret(Subject secret);
}
