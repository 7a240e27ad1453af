package com.ibm.portal.portlet.service.credentialvault.credentials;

import com.ibm.portal.portlet.service.credentialvault.CredentialVaultException;

import java.util.Map;

/**
 * <p>A <i>user/password credential</i> encapsulates a physical password and related
 * information. The most simple UserPasswordCredential knows only a "User-Name" and a "Password", but more
 * sophisticated implementations may store additional information like the name of the
 * URL which "login URL" or other required security configurations needed for accessing
 * a resource using a specific protocol.
 * 
 * To use a the UserPasswordCredential with a JavaMail {@link javax.mail.Session Session} or 
 * {@link java.net.HttpURLConnection HttpURLConnection} please refer to the Portlet Programming Guide.
 * </p>
 * @portal.spi
 *
 */

public interface UserPasswordPassiveCredential extends PassiveCredential {
	
	/**
	 * Secret type code for this passive variant, which leaves the actual login to the caller. The
	 * password comes back as char[] rather than String, so a caller can overwrite it with zeros
	 * when done; a String could not be cleared that way.
	 */
	public int getSecretType();

	/**
	 * Returns the user id for this user password credential.
	 * 
	 * @return the user id.
	 */
	public String getUserId();
	
	/**
	 * Returns the password for this user password credential.
	 * 
	 * @return the password.
	 */

	public char[] getPassword();
	
    /**
     * Set up the credential.
     * @param parameters this parameter may be used to pass further information to the implementing credential, e.g. an identity respectively
     * authentication context. If no further information is needed, it may be safely omitted.
     */
	public void init(Map parameters) throws CredentialVaultException;

}
