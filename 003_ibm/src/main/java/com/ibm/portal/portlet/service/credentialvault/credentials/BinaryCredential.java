package com.ibm.portal.portlet.service.credentialvault.credentials;

import com.ibm.portal.portlet.service.credentialvault.CredentialVaultException;

import java.util.Map;

/**
 * <p>
 * A <i>binary</i> credential is a credential that is backed by an opaque object of arbitrary complexity.
 * </p>
 * <p>
 * The exact structure of the object and the operations implemented with it are left unspecified, but 
 * must be known by the module implementing the credential.
 * </p>
 */
public interface BinaryCredential extends ActiveCredential
{
    /**
     * Int code of the secret kind behind this credential. It is the same kind of value
     * VaultAdapterDN takes as secretType and checks with isSecretTypeSupported.
     */
    public int getSecretType();

    /**
     * Initializes the credential.
     * @param parameters this parameter may be used to pass further information to the implementing credential, e.g. an identity respectively
     * authentication context. If no further information is needed, it may be safely omitted.
     */
	public void init(Map parameters) throws CredentialVaultException;
}
