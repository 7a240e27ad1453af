package com.ibm.portal.portlet.service.credentialvault.credentials;

import com.ibm.portal.portlet.service.credentialvault.CredentialVaultException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * <p>
 * 
 * The interface {@link LtpaTokenCredential} is used for protected resources which authorize {@link 
 * HttpURLConnection HttpURLConnections} based on the challenge/response protocol of <a
 * href="http://www.w3.org/Protocols/HTTP/1.0/draft-ietf-http-spec.html#Authentication">RFC 1945</a> in which the
 * server returns a cookie as part of the response. An example for such a system is the LTPA Token mechanism used
 * with WebSphere Application Servers or the SecureWay SSOToken mechanism.
 * 
 * </p>
 * <p>
 * All connections returned by methods in this class guarantee to send all cookies that previous requests for the
 * same protected resource returned in their responses. These cookies are subject to the same expiration rules as
 * cookies in a web browser.
 * </p>
 *
 *
 * <p>
 * Clients must follow the guidelines set in the {@link #getAuthenticatedConnection(URL) getAuthenticatedConnection
 * method} to ensure that connections returned by the Credential Vault API can properly store and intercept
 * sequences of calls necessary for some authentication schemes, e.g. Form Based Authentication.
 * </p>
 *
 */
 public interface LtpaTokenCredential extends JaasSubjectCredential 
{
    /**
     * This method returns an instance of the {@link HttpURLConnection} class that is configured to present this credential during any
     * request to HTTP servers that request authentication as producers and accepting the challenge/response protocol used by the server.
     * The server responds with a cookie containing a token (either an LTPA Token or a SecureWay SSOToken) identifying the 
     * <code>Subject</code> (in the case of an LTPA Token) or the client passport (ie user ID) (in the case of a SecureWay SSOToken).
     * The cookie needs to be sent with all subsequent interactions for the same authentication domain in order to retain the 
     * Subject's authentication state. This also requires that the cookie be not altered or modified in any way. Otherwise the
     * Subject's authentication state will be invalidated. A side effect of this is that the retrieved cookie restricts the usability
     * of the connection to exactly one physical request to the remote Web server. This can be achieved either by encoding a "Connection: Close"
     * header in the HTTP request, using a subsequent HTTP/1.0 version that does not require persistent connections by default,
     * explicitly disconnect the connection after the request, or declare the connection as non-"cacheable".
     * As a consequence, a new call of this method with the same URL must guarantee to return a new and unused connection instance. 
     * </p>
     * <p>
     * The returned connection can be used for multiple HTTP requests if and only if none of the servers return a cookie and none
     * of the request methods invoked on it require an implicit disconnect.
     * </p>
     *
     * @param url
     *                  a valid absolute URL pointing to the HTTP resource that this HTTP connection should be compatible with. For
     *                  example, a connection that is returned when calling this method with the same URL value can authenticate with
     *                  the remote HTTP server in a way that the LtpaTokenCredential of this instance authorizes.
     *
     * @return an instance of {@link HttpURLConnection} representing an <b>uninitialized</b>
     * HTTP connection that is configured to be compatible with the HTTP server specified by
     *  the URL parameter. The result is null, if the scheme of the given URL is neither <code>http</code> nor <code>https</code>.
     *
     * @throws IOException
     *                   if any exception occurs during operations on the connection
     *
     */

    public HttpURLConnection getAuthenticatedConnection(URL url) throws IOException;

    /**
     * This method returns an instance of the {@link HttpURLConnection} class that is configured to present this credential during any
     * request to HTTP servers that request authentication as producers and accepting the challenge/response protocol used by the server.
     * The server responds with a cookie containing a token (either an LTPA Token or a SecureWay SSOToken) identifying the 
     * <code>Subject</code> (in the case of an LTPA Token) or the client passport (ie user ID) (in the case of a SecureWay SSOToken).
     * The cookie needs to be sent with all subsequent interactions for the same authentication domain in order to retain the 
     * Subject's authentication state. This also requires that the cookie be not altered or modified in any way. Otherwise the
     * Subject's authentication state will be invalidated. A side effect of this is that the retrieved cookie restricts the usability
     * of the connection to exactly one physical request to the remote Web server. This can be achieved either by encoding a "Connection: Close"
     * header in the HTTP request, using a subsequent HTTP/1.0 version that does not require persistent connections by default,
     * explicitly disconnect the connection after the request, or declare the connection as non-"cacheable".
     * As a consequence, a new call of this method with the same URL must guarantee to return a new and unused connection instance. 
     * </p>
     * <p>
     * The returned connection can be used for multiple HTTP requests if and only if none of the servers return a cookie and none
     * of the request methods invoked on it require an implicit disconnect.
     * </p>
     *
     * @param url
     *                  a valid String representation of an URL, pointing to the HTTP resource that this HTTP connection should be
     *                  compatible with. For example, a connection that is returned when calling this method with the same URL value
     *                  can authenticate with the remote HTTP server in a way that the LtpaTokenCredential of this instance authorizes.
     *
     * @return an instance of {@link HttpURLConnection} representing an <b>uninitialized</b>
     * HTTP connection that is configured to be compatible with the HTTP server specified by
     *  the URL parameter. The result is null, if the scheme of the given URL is neither <code>http</code> nor <code>https</code>.
     *
     * @throws IOException
     *                   if any exception occurs during operations on the connection
     *
     */
    public HttpURLConnection getAuthenticatedConnection(String url) throws IOException;

    /**
     * Initializes the credential.
     * @param parameters this parameter may be used to pass further information to the implementing credential, e.g. an identity respectively
     * authentication context. If no further information is needed, it may be safely omitted.
     */
    public void init(Map parameters) throws CredentialVaultException;
}
