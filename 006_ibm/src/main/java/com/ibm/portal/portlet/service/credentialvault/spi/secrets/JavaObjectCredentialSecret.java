/*
 * Secret variant carrying an arbitrary Java object, with a getter and a setter.
 */
package com.ibm.portal.portlet.service.credentialvault.spi.secrets;

public interface JavaObjectCredentialSecret extends CredentialSecret {
    @Override
    int getType();

	Object getSecret();
	void setSecret(Object secret);
}
