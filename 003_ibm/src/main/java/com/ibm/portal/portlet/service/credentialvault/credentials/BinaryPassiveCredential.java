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
 * <p>
 * The interface {@link BinaryPassiveCredential} should be implemented if the object can be converted into a 
 * byte array which can be stored in a vault backed by a database.
 * </p> 
 * @portal.spi
 */
public interface BinaryPassiveCredential extends PassiveCredential
{

    /**
     * Int code of the secret kind, in the same form VaultAdapterDN uses for secretType. Being
     * passive, this type hands its bytes to callers through getSecret, and the callers perform the
     * authentication themselves.
     */
    public int getSecretType();
    
    /**
     * Get the secret as an array of bytes.
     * @return the secret.
     */
    public byte[] getSecret();
    
    /**
     * Initializes the credential.
     * @param parameters this parameter may be used to pass further information to the implementing credential, e.g. an identity respectively
     * authentication context. If no further information is needed, it may be safely omitted.
     */
    public void init(Map parameters) throws CredentialVaultException;
    	
}
