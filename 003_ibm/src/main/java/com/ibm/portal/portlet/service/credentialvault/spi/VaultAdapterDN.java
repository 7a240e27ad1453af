package com.ibm.portal.portlet.service.credentialvault.spi;

import com.ibm.portal.portlet.service.credentialvault.CredentialVaultException;
import com.ibm.portal.portlet.service.credentialvault.SecretTypeNotSupportedException;
import com.ibm.portal.portlet.service.credentialvault.spi.secrets.CredentialSecret;

import java.util.Iterator;

/**
 * <p>Vault adapters for WebSphere Portal's credential vault have to implement this interface.
 * User credentials are saved in a structured manner using a resource/userId pair. The following 
 * example shows how such a structure could look like:</p>
 * <p>
 *  - SiteA<br>
 *    ---- userA = secretA<br>
 *    ---- userB = secretB<br>
 *    ---- testUser = secretC<br>
 *  - SiteB<br>
 *    ---- userA = secretD <br>
 *    ---- userB = secretB <br>
 * </p>
 * <p>Secrets can be added, modified, deleted and retrieved using this interface. Some adapters may support
 * secrets of a specific type only, so a SecretTypeNotSupportedException is thrown if the adapter is not able to
 * use the given secret.
 * </p>
 * <p>The <code>VaultAdapterDN</code> interface replaces the <code>VaultAdapter</code> interface.</p>
 * @portal.spi
 *
 */
public interface VaultAdapterDN
{
    /**
     * Lookup name for the credential secret factory. Every adapter inherits this constant, so
     * changing the string changes it for all of them at once.
     */
    static final String VAULT_SECRET_CONTEXT = "portal:service/credentialVault/CredentialSecretFactory";

    /**
     * Initialize the vault adapter. This method is called during initialization
     * and provides the adapter with a configuration string. VaultAdapters MAY
     * use this string to pass additional parameters during creation time.
     * @param configurationString
     * @return true if successfull, false otherwise.
     */
    public abstract boolean init(String configurationString);
    /**
     * Counterpart to init. It returns nothing and declares no exception, so release failures
     * cannot be reported to the caller.
     */
    public abstract void destroy();
    
    /**
     * Store a credential. As parameters, a resource, a user id and a secret
     * are passed to the adaper. All 3 parameters are mandatory.
     * 
     * If the adapter is not able to store credentials in the given format,
     * a VaultExceptionMessage is thrown. This allows the the User interface to
     * display a detailed message for this error.
     * @param secret the secret to store.
     * @param resource the resource. 
     * @param userId the user id used for accessing the resource.
     * @throws CredentialVaultException 
     */
    public abstract void addCredential(CredentialSecret secret, String resource, String userId) 
        throws SecretTypeNotSupportedException, CredentialVaultException;
    
    /**
     * Modify a credential. As parameters, a resource, a user id and a secret
     * are passed to the adaper. All 3 parameters are mandatory.
     * If the adapter is not able to store credentials in the given format,
     * a VaultExceptionMessage is thrown. This allows the the User interface to
     * display a detailed message for this error.
     * @param secret the updated secret.
     * @param resource the resource. 
     * @param userId the user id used for accessing the resource.
     * @throws CredentialVaultException 
     */
    public abstract void modifyCredential(CredentialSecret secret, String resource, String userId) 
        throws SecretTypeNotSupportedException, CredentialVaultException;
    
    /**
     * Delete a credential. As parameters, a secret type, a resource and a user id
     * are passed to the adaper. All 3 parameters are mandatory.
     * @param secretType the type of the secret.
     * @param resource the resource. 
     * @param userId the user id used for accessing the resource.
     * @throws CredentialVaultException 
     * @throws SecretTypeNotSupportedException
     */
    public abstract void deleteCredential(int secretType, String resource, String userId) 
        throws SecretTypeNotSupportedException, 
        CredentialVaultException;

    /**
     * Retrieve a credential. As parameters, a secret type, a resource and a user id
     * are passed to the adaper. All 3 parameters are mandatory.
     * @param secretType the type of the secret.
     * @param resource the resource. 
     * @param userId the user id used for accessing the resource.
     * @throws CredentialVaultException 
     * @throws SecretTypeNotSupportedException
     */
    public abstract CredentialSecret getCredential(int secretType, String resource, String userId) 
        throws SecretTypeNotSupportedException, 
        CredentialVaultException;

    /**
     * Creates a top-level node of the resource/userId tree shown above, such as SiteA. Call
     * containsResource first if a duplicate name must be avoided; this interface sets no rule for
     * an existing name.
     */
    public abstract void createResource(String resourceName) throws CredentialVaultException;
    
    /**
     * Removes a resource node such as SiteB. This interface does not say whether the user entries
     * beneath it, such as userA and userB, are removed with it.
     */
    public abstract void deleteResource(String resourceName) throws CredentialVaultException;
    
    /**
     * Find the resource.
     * @param resourceName
     * @return true if the resource with the given resourcename exists, false
     * otherwise.
     * @throws CredentialVaultException
     */
    public abstract boolean containsResource(String resourceName) throws CredentialVaultException;
    
    /**
     * The raw Iterator states no element type, so callers must cast each element to what the
     * adapter returns. Store failures surface as CredentialVaultException.
     */
    public abstract Iterator listResources() throws CredentialVaultException;

    /**
     * Get secret types the adapter is able to handle.
     * @return a array of supported secret types.
     */
    public abstract int[] getSupportedSecretTypes();
    
    /**
     * Get the version number of this vault adapter.
     * @return the version number.
     */
    public abstract String getVersion();
    
    /**
     * Check if the adapter is able to handle secrets of a specific type.
     * @param secretType the secretType.
     * @return true if secrets of the given type are supported, false otherwise.
     */
    public abstract boolean isSecretTypeSupported(int secretType);

}
