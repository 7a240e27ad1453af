package com.ibm.portal.portlet.service.credentialvault.credentials;

import com.ibm.portal.portlet.service.credentialvault.CredentialVaultException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * <p>
 * The interface {@link HttpFormBasedAuthCredential} encapsulates a physical password and related information required for
 * {@link HttpURLConnection HttpURLConnections} following the HTTP form basic authentication scheme, 
 * for example using form data components (see <a href="ftp://ftp.isi.edu/in-notes/rfc2617.txt">RFC 2617</a>).
 * 
 * It is thus best suited for configurations in which {@link HttpURLConnection HttpURLConnections} from the
 * <i>java.net</i> package are used for accessing protected HTTP resources. All connections returned by methods in
 * this class are already authenticated with the given credential. 
 * </p>
 * @portal.spi
 *
 */
public interface HttpFormBasedAuthCredential extends UserPasswordCredential {
	
	/**
	 * Key to the init() call that used for specifying the name of the attribute in the login form that corresponds 
	 * to the user name. 
	 */
	static final String KEY_USERID_ATTRIBUTE_NAME = "USER_ID_ATTRIBUTE_KEY";
	/**
	 * Key to the init() call that used for specifying the name of the attribute in the login form that corresponds 
	 * to the password.
	 */
	static final String KEY_PASSWORD_ATTRIBUTE_NAME = "PASSWORD_ATTRIBUTE_KEY";
	/**
	 * Key to the init() call that used for specifying the URL of the login form. This can be a GET (returning a
	 * response containing the form) or a POST (returning the result of a successful/unsuccessful login).
	 */
	static final String KEY_LOGIN_URL = "LOGIN_URL_KEY";
	/**
	 * Key to the init() call that used for specifying the URL of the logout. This can be a GET or a POST (in both cases
	 * the logout action is executed).
	 */

	static final String KEY_LOGOUT_URL = "LOGOUT_URL_KEY";
	/**
	 * Key to the init() call that used for specifying the form data to be used in a POST for login.
	 */
	static final String KEY_FORM_DATA = "FORM_DATA_KEY";
	/**
	 * Key to the init() call that used for specifying whether authentication cookies needs to be passed
	 * on a getAuthenticatedConnection call. 
	 */	
	static final String KEY_USE_AUTH_COOKIES = "USE_AUTH_COOKIES_KEY";

	/**
     * Initializes the credential.
     * @param parameters this parameter may be used to pass further information to the implementing credential, e.g. an identity respectively
     * authentication context. If no further information is needed, it may be safely omitted.
     */
	void init(Map parameters) throws CredentialVaultException;
		
	/**
	 * Executes the HTTP GET on the login URL starting the login process. The returned connection could 
	 * be a login form.
	 * 
	 * @return A connection to the login URL.
	 *  
	 * @throws IOException it is recommended to throw always a CredentialVaultException instead of IOException.
     */
	HttpURLConnection login() throws IOException;

	/**
	 * Send the HTTP GET to the logout URL to log out. This does not close, but invalidates the connection.
	 * @return a connection after the request that usually only returns the HTTP response code.
	 * 
	 * @throws IOException it is recommended to throw always a CredentialVaultException instead of IOException.
	 */
	HttpURLConnection logout() throws IOException;

	/**
	 * Retrieves a connection for the given URL. 
	 * @param urlValue A valid HTTP URL. The URL can have the protocol http or https. 
	 * @return
	 * @throws IOException it is recommended to throw always a CredentialVaultException instead of IOException.
	 */
    HttpURLConnection getAuthenticatedConnection(String urlValue) throws java.io.IOException;
    
    /**
     * Retrieves a connection for the given URL. The connection is closed if the login succeeded
     *  but the connection has not been closed by the getAuthenticatedConnection(String urlValue).
     * @param url A valid HTTP URL.
     * @return
     * @throws IOException it is recommended to throw always a CredentialVaultException instead of IOException.
     */    
    HttpURLConnection getAuthenticatedConnection(URL url) throws java.io.IOException;
   
}
