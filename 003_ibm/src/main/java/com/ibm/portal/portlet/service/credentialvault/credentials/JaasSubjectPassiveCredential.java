package com.ibm.portal.portlet.service.credentialvault.credentials;

import com.ibm.portal.portlet.service.credentialvault.CredentialVaultException;

import java.util.Map;

import javax.security.auth.Subject;

/**
 * <p>
 * A <i>Passive</i> JaasSubjectCredential encapsulates a JAAS Subject which can be used for authenticating {@link HttpURLConnection HttpURLConnections}.
 * </p>
 * <p>
 * This interface is used for Subject based authentication systems like LTPA Token and SecureWay SSOToken.
 * </p>
 * <p>
 * The method {@link JaasSubjectPassiveCredential#getSecret} returns the serializable portal implementation of a JAAS Subject.
 * Based on this Subject an HttpUrlConnection can be created and configured to be used to authenticate against an underlying ApplicationServer.
 * </p>
 * <p>
 * To use a JAAS Subject in a portlet application please refer to the portlet programming guide.   
 * </p>
 *
 */
public interface JaasSubjectPassiveCredential extends PassiveCredential {

    /**
     * Secret type code. Unlike JaasSubjectCredential, this type opens no connections. Callers take
     * the Subject from getSecret and build and configure any HttpURLConnection themselves, so the
     * authentication work stays with the client.
     */
    public int getSecretType();
	
	/**
	 * Returns the serializable portal implementation of a JAAS Subject.
	 * 
	 * @return the portal Jaas Subject.
	 */
	Subject getSecret();
	
	/**
     * Initializes the credential.
     * @param parameters this parameter may be used to pass further information to the implementing credential, e.g. an identity respectively
     * authentication context. If no further information is needed, it may be safely omitted.
     */
	void init(Map parameters) throws CredentialVaultException;
		
}
