package com.ibm.portal.portlet.service.credentialvault.credentials;

import com.ibm.portal.portlet.service.credentialvault.CredentialVaultException;

import java.util.Map;

import javax.mail.MessagingException;
import javax.mail.Session;

/**
 * <p>A <i>credential</i> encapsulates access-information for a protected <i>resource</i>, e.g.
 * a user name and a password used for access to a protected resource supporting Java Mail, e.g. a mail-store.
 * A credential of type {@link JavaMailCredential} implements a method {@link #getAuthenticatedSession(Session, String)} 
 * which uses the stored secrets to retrieve a properly authenticated session.</p>
 */
public interface JavaMailCredential extends UserPasswordCredential {

	/**
	 * Redeclared from UserPasswordCredential with the same signature. The map may be omitted when
	 * no extra identity or context is needed.
	 */
	void init(Map parameters) throws CredentialVaultException;

	/**
	 * Redeclared from UserPasswordCredential, so the secret type code is visible directly on this
	 * type.
	 */
	int getSecretType();

    /**
     * <p>Each credential of this type encapsulates information for a specific instance of an application server.
     * In order to connect to this application server, a rudimentary (unauthenticated) session instance is needed.
     * Using a JavaMail credential, this method performs a login operation on a partially configured mail session
     * and initializes it so it can be used for further communication.</p>
     * @param unauthenticatedSession is used as a base for the login operation. This
     * session can be "empty", no authentication configuration needs to be set prior
     * to the call to this method.
     * @return an authenticated mail session ready to be used for further communication.
     * @throws MessagingException if authentication fails or the given session does not contain enough general configuration information to
     * connect to the given protected mail server.
     */
    Session getAuthenticatedSession(Session unauthenticatedSession, String protocol)
            throws MessagingException;

	
    /**
     * Variant that names an explicit port for the mail server. The same failure rule applies:
     * MessagingException when the login fails or the session lacks the general settings needed to
     * connect.
     */
    Session getAuthenticatedSession(Session unauthenticatedSession, String protocol, int port) throws MessagingException;
}
