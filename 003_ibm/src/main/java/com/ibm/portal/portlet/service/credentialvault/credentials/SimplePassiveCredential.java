package com.ibm.portal.portlet.service.credentialvault.credentials;

import com.ibm.portal.portlet.service.credentialvault.CredentialVaultException;

import java.util.Map;

/**
 * <p>
 * A <i>simple</i> credential encapsulates an arbitrary credential value. The secret is only known by the implementing credential and
 * applications that are able to use this credential in order to log in to a sytem. The credential value can be of any type. There is no
 * restriction on the type of the credential value. The type needs to be known by the application using this credential in order to process
 * it.
 * </p>
 * @portal.spi
 *
 */
public interface SimplePassiveCredential extends PassiveCredential {
	
    /**
     * Secret type code. getSecret returns an untyped Object, so the caller must know the concrete
     * type from this code or from the application, and cast it accordingly.
     */
    public int getSecretType();

	/**
	 * Returns the credential value.
	 * @return the credential value.
	 */
	Object getSecret();

	/**
     * Initializes the credential.
     * @param parameters this parameter may be used to pass further information to the implementing credential, e.g. an identity respectively
     * authentication context. If no further information is needed, it may be safely omitted.
     */
	void init(Map parameters) throws CredentialVaultException;
	
}
