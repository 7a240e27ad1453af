package com.ibm.portal.portlet.service.credentialvault.credentials;

import com.ibm.portal.portlet.service.credentialvault.CredentialVaultException;
import com.ibm.wps.services.authentication.exceptions.WASAuthenticationFailedException;

import java.util.Map;

import javax.security.auth.Subject;

/**
 * <p>A <i>WASAdminUserCredential</i> encapsulates a physical password and related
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

public interface WASAdminUserCredential extends UserPasswordPassiveCredential {
	
	/**
	 * Secret type code, redeclared from UserPasswordPassiveCredential. Besides handing out the
	 * user id and password, this type builds an authenticated Subject through getWASAdminSubject,
	 * which throws WASAuthenticationFailedException when that login fails.
	 */
	public int getSecretType();
	
	/**
	 * creates WAS Admin subject
	 * @return authenticated subject
	 * @throws WASAuthenticationFailedException 
	 */
	public Subject getWASAdminSubject() throws WASAuthenticationFailedException;
	
    /**
     * Set up the credential.
     * @param parameters this parameter may be used to pass further information to the implementing credential, e.g. an identity respectively
     * authentication context. If no further information is needed, it may be safely omitted.
     */
	public void init(Map parameters) throws CredentialVaultException;

}
