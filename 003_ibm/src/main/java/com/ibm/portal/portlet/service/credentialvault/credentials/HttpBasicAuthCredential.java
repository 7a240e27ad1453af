package com.ibm.portal.portlet.service.credentialvault.credentials;

import com.ibm.portal.portlet.service.credentialvault.CredentialVaultException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * <p>
 * The interface {@link HttpBasicAuthCredential} encapsulates a physical password and related information required for
 * {@link HttpURLConnection HttpURLConnections} following the HTTP basic authentication scheme (see <a href="ftp://ftp.isi.edu/in-notes/rfc2617.txt">RFC 2617</a>).
 * It is thus best suited for configurations in which {@link HttpURLConnection HttpURLConnections} from the
 * <i>java.net</i> package are used for accessing protected HTTP resources. All connections returned by methods in
 * this class are already authenticated with the given credential. 
 * </p>
 *
 */
public interface HttpBasicAuthCredential extends UserPasswordCredential {

	/**
     * Initializes the credential.
     * @param parameters this parameter may be used to pass further information to the implementing credential, e.g. an identity respectively
     * authentication context. If no further information is needed, it may be safely omitted.
     */
	void init(Map parameters) throws CredentialVaultException;
	
	/**
	 * Provides connection to an HTTP server using Basic authentication which does not expect Realm specific credentials.
	 *   
	 * @param url
	 * @return {@link HttpBasicAuthCredential.getAuthenticatedConnection(String)}
	 * @throws IOException
	 */
	HttpURLConnection getAuthenticatedConnection(URL url) throws IOException;

	/**
	 * Provides connection to an HTTP server using Basic authentication which does not expect Realm specific credentials.
	 * 
	 * @param urlValue A valid HTTP URL. The URL must have the protocol http or https.
	 * @return a server connection or null if the protocol of the URL is not http or https. 
	 * @throws IOException it is recommended to throw always a CredentialVaultException instead of IOException.
	 */
	HttpURLConnection getAuthenticatedConnection(String urlValue) throws IOException;

}
