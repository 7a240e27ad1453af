/*
 * Runs an OAuth login against the Facebook Graph API as one identity provider in a chain.
 * initialize reads the settings for each configured application into a FacebookApplicationSettings
 * and builds the provider settings. createAuthRequest redirects the browser to the authorize
 * endpoint. When the browser comes back with a code parameter, isExpectedResponse claims the
 * request and verifyResponse exchanges the code for an access token, fetches the user's profile,
 * and wraps the parsed JSON in a FacebookResultImpl. Requests without a code go to the next
 * provider in the chain, and the instance state that later calls rely on is set by initialize, so
 * it must run first.
 */
package com.ibm.wps.auth.tai;

import com.ibm.portal.auth.tai.AuthEstablishException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class FaceBookProviderImpl extends AbstractIdentityProviderImpl implements IdentityProvider {

	private static final String FB_GRAPH = "fb-graph";

    static final protected String COPYRIGHT = "Licensed Materials - Property of Example Vendor, 5724-E76, 5655-R17, and 5655-M44, " //$NON-NLS-1$
            + "(C) Copyright Example Vendor 2001, 2010 - All Rights reserved. US Government Users Restricted Rights - Use, "//$NON-NLS-1$
            + "duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

    /**
     * Relative path of the profile request; the access_token parameter follows the trailing "?"
     * directly.
     */
    private static final String FB_ME_URL = "me?";
    /**
     * Base URL of the Graph API, set by the "graphurl" property
     */
    private static final String FB_GRAPH_URL_KEY = "graphurl";
    /**
     * Used when the graphurl property is absent; the trailing slash matters because relative paths
     * such as "oauth/" and "me?" are appended to it with no separator.
     */
    private static final String FB_GRAPH_URL_DEFAULT = "https://graph.facebook.com/";
    /**
     * Password alias for generic application key
     */
    private static final String FACEBOOK_APP_SECRET_DEFAULT = "facebook_app_secret";

    private static final String LOG_CLASS = FaceBookProviderImpl.class.getName();

    private static final Logger LOGGER = Logger.getLogger(LOG_CLASS);

    private static final Level DEFAULT_LEVEL = Level.FINEST;

    /**
     * Property naming the applications, separated by commas or spaces; "app" is used when it is
     * absent.
     */
    private static final String APPLICATIONS_KEY = "apps";

    /**
     * Each application's keys are its name, this separator and the key, so application "app" reads
     * "app_id", "app_secret", "app_code" and so on.
     */
    private static final String APP_SEPARATOR = "_";

    private static final String APP_ID_KEY = "id";

    private static final String APP_SECRET_KEY = "secret";

    private static final String APP_CODE_KEY = "code";

    private static final String APP_RETURNTO_URL = "returnto";
    /**
     * A path appended to the site URL to form the return-to URL when no return-to URL is given.
     */
    private static final String APP_RETURNTO_PATH = "callback";

    private static final String APP_SCOPE_DEFINITION = "scope";

    private static final String APP_SITE_URL = "site";


    /**
     * OAuth validation endpoint prefix, under the Graph base URL
     */
    private static final String FB_OAUTH_URL_PREFIX = "oauth/";

    /**
     * FB connect client URL parameter
     */
    private static final String FB_OAUTH_URL_CLIENT_PARAMETER = "?client_id=";

    /**
     * Authentication endpoint
     */
    private static final String FB_OAUTH_ENDPOINT_PART1 = FB_OAUTH_URL_PREFIX + "authorize" + FB_OAUTH_URL_CLIENT_PARAMETER; //$NON-NLS-1$

    /**
     * URL part that follows the client_id value
     */
    private static final String FB_OAUTH_REDIRECT_URI = "&redirect_uri="; //$NON-NLS-1$

    /**
     * Phase I URL scope definiton
     */
    private static final String FB_SCOPE_DEFINITION = "&scope=";

    /**
     * Phase II Authorization endpoint
     */
    private static final String FB_OAUTH_PHASE2_PART1 = FB_OAUTH_URL_PREFIX + "access_token" //$NON-NLS-1$
    + FB_OAUTH_URL_CLIENT_PARAMETER;

    /**
     * URL part that follows redirect_uri
     */

    private static final String FB_OAUTH_CLIENT_SECRET = "&client_secret=";

    /**
     * URL part that follows client_secret
     */
    private static final String FB_OAUTH_CODE = "&code=";

    protected static final String FB_ID_ATTR = "id";

    /**
     * Request parameter that carries the authorization code when the browser returns from the
     * authorize endpoint.
     */
    private static String OAUTH_CODE_KEY = "code";

    /**
     * Built by initialize and handed out by getSettings; it stays null until initialize runs.
     */
    private IdentityProviderSettings identityProviderSettings;

    /**
     * Holds the token-exchange URL up to and including "&code=", captured on the first exchange
     * whose settings have no callback URL and reused by later exchanges of that kind.
     */
    protected String fb_tai_validation_URL;

    /**
     * Static, so it is shared by every instance of this provider.
     */
    private final static List<String> SERVICES = new ArrayList<String>();

    private FacebookApplicationSettings appSettings;

    private String graphUrl = FB_GRAPH_URL_DEFAULT;


    private static final String contentEncoding = "UTF-8";

    @Override
    public void createAuthRequest(HttpServletRequest req, HttpServletResponse resp, IdentityProviderContext context, String service)
    throws AuthEstablishException {
        final boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
        String METHOD = "createAuthRequest(req, resp)";
        if (isLogging) {
            LOGGER.entering(LOG_CLASS, METHOD, new Object[] { req, resp, service });
        }

        // The client id, redirect URI and scope come from the application that the context
        // selects; see FacebookApplicationSettings.getApplication.
        String phase1 = getPhase1EndpointUrl(context);
        try {
            if (isLogging) {
                LOGGER.log(DEFAULT_LEVEL, "Redirecting to" + phase1); //$NON-NLS-1$
            }
            resp.sendRedirect(phase1);
        } catch (IOException e) {
            if (isLogging) {
                LOGGER.exiting(LOG_CLASS, "exception occured during redirect"); //$NON-NLS-1$
            }
            // A failed redirect is reported to the caller as an AuthEstablishException that wraps
            // the IOException.
            throw new AuthEstablishException(e);
        }
        if (isLogging) {
            LOGGER.exiting(LOG_CLASS, METHOD);
        }
    }

    @Override
    public Iterator<String> getServiceNames() {
        final boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
        String METHOD = "getServiceNames()";
        if (isLogging) {
            LOGGER.entering(LOG_CLASS, METHOD, new Object[] {});
        }
        if (isLogging) {
            LOGGER.exiting(LOG_CLASS, METHOD, SERVICES);
        }
        // The list holds "facebook" once any instance has been initialized, and is empty before
        // that.
        return SERVICES.iterator();
    }

    @Override
    public void initialize(String name, Properties props) {
        final boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
        String METHOD = "initialize(props)";
        if (isLogging) {
            LOGGER.entering(LOG_CLASS, METHOD, new Object[] { props });
        }

        // The lock covers the shared static list; the contains check keeps a single entry when
        // several instances initialize.
        synchronized (SERVICES) {
            if (!SERVICES.contains("facebook")) {
                SERVICES.add("facebook");
            }
        }


        super.setName(name);

        appSettings = new FacebookApplicationSettings();
        // Every later endpoint URL starts with this base.
        graphUrl = props.getProperty(FB_GRAPH_URL_KEY, FB_GRAPH_URL_DEFAULT).trim();

        String applications = props.getProperty(APPLICATIONS_KEY,"app");

        // Both commas and spaces delimit names, so "a, b" yields "a" and "b".
        StringTokenizer stok = new StringTokenizer(applications, ", ");

        while ( stok.hasMoreTokens()) {

            String app = stok.nextToken().trim();

            if ( isLogging) {
                LOGGER.log(DEFAULT_LEVEL,"working with token"+app);
            }

            if ( "".equals(app)) {
                continue;
            }


            // The name becomes a key prefix, e.g. "app" gives "app_" and then "app_id", "app_code"
            // and the rest.
            app = app + APP_SEPARATOR;
            String fb_app_id = props.getProperty(app+APP_ID_KEY, "").trim();
            String fb_app_code = props.getProperty(app+APP_CODE_KEY, "").trim();
            // With no secret key, the password is looked up under the default alias.
            String fb_app_secret_alias = props.getProperty(app+APP_SECRET_KEY,FACEBOOK_APP_SECRET_DEFAULT ).trim();
            String fb_app_returntourl = props.getProperty(app+APP_RETURNTO_URL, "").trim();
            String fb_app_redirect_path = props.getProperty(app+APP_RETURNTO_PATH, "");
            // The scope defaults to public_profile when not configured.
            String fb_app_scope_definition = props.getProperty(app+APP_SCOPE_DEFINITION,"public_profile");
            String fb_app_site_url = props.getProperty(app+APP_SITE_URL,"").trim();

            // With no site URL, the site is the parent path of the return-to URL. For example
            // "/x/y/cb/" loses its trailing slash to become "/x/y/cb", and cutting after the last
            // slash gives "/x/y/". If there is no slash, the site stays empty.
            if ( "".equals(fb_app_site_url)) {
                if ( isLogging) {
                    LOGGER.log(DEFAULT_LEVEL,"SiteURL not set");
                }

                // derive the site URL from the parent path of the return-to URL
                String trimmedReturnToUrl = fb_app_returntourl;

                if ( trimmedReturnToUrl.endsWith("/")) {
                    trimmedReturnToUrl = trimmedReturnToUrl.substring(0,trimmedReturnToUrl.length()-1);
                }
                int ix = trimmedReturnToUrl.lastIndexOf("/");
                if ( ix>=0)
                    fb_app_site_url = trimmedReturnToUrl.substring(0,ix+1);

            } else if (  "".equals(fb_app_returntourl)) {
                fb_app_returntourl = fb_app_site_url + fb_app_redirect_path;
            }

            // Empty strings passed here are turned into null by FacebookApplication; registration
            // order decides which application is the default.
            appSettings.addApplication(fb_app_id, fb_app_secret_alias, fb_app_code, fb_app_site_url, fb_app_returntourl, fb_app_scope_definition);
        }

        // The loadattributes property is handed to the parent, which builds the attribute map that
        // the provider settings carry.
        Map<String, String> attributes = super.getAttributesMap(props.getProperty("loadattributes"));
        identityProviderSettings = new InnerIdentityProviderSettings(FaceBookProviderImpl.FB_GRAPH, attributes);

        super.setProperties(props);

        if (isLogging) {
            LOGGER.exiting(LOG_CLASS, METHOD);
        }
    }

    @Override
    public boolean isExpectedResponse(HttpServletRequest req, IdentityProviderChain context) {
        final boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
        String METHOD = "isExpectedResponse(req, chain)";
        if (isLogging) {
            LOGGER.entering(LOG_CLASS, METHOD, new Object[] { req, context });
        }

        boolean result = false;
        // we do not check the service name, only whether an OAuth code was returned

        String parm = req.getParameter(OAUTH_CODE_KEY);
        // A missing or empty code leaves the decision to the rest of the chain. Any non-empty code
        // claims the request whatever service it was meant for.
        if (parm == null || "".equals(parm)) {
            if ( isLogging) {
                LOGGER.log(DEFAULT_LEVEL,"calling next in chain");
            }
            result = context.isExpectedResponse(req);
        } else {
            result = true;
        }

        if (isLogging) {
            LOGGER.exiting(LOG_CLASS, METHOD, result);
        }
        return result;
    }

    @Override
    public IdPResult verifyResponse(HttpServletRequest req, IdentityProviderChain context, IdentityProviderSettings settings)
    throws VerificationFailedException {
        final boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
        String METHOD = "verifyResponse(req, chain)";
        if (isLogging) {
            LOGGER.entering(LOG_CLASS, METHOD, new Object[] { req, context });
        }

        IdPResult result = null;

        String code = req.getParameter(OAUTH_CODE_KEY);
        // A blank code means the response belongs to another provider, so the chain's result is
        // returned unchanged.
        if (code == null || code.trim().isEmpty()) {
            // it could be for instance linkedin or twitter res => not for us
            if ( isLogging)
                LOGGER.log(DEFAULT_LEVEL,"no code received call next");
            result = context.verifyResponse(req);
        } else {
            // The token-exchange URL carries the client id, redirect URI and application secret,
            // followed by the URL-encoded code.
            String phase2 = getPhase2EndpointUrl(settings, code);
            // A new client is created for each verification; the finally block shuts it down.
            HttpClient client = newHttpClient();
            HttpGet get = new HttpGet(phase2);
            HttpResponse resp = null;

            try {
                resp = client.execute(get);
                String authcode;
                if ( isLogging)
                    LOGGER.log(DEFAULT_LEVEL,"authorization code received");

                // The body is read as UTF-8 text.
                authcode = getResponseBodyAsString(resp);

                if ( isLogging)
                    LOGGER.log(DEFAULT_LEVEL,"access token response received");
                // The token is cut out of the JSON text rather than parsed. Start lies 15
                // characters past the key, skipping the 12-character key and the three characters
                // `":"`, and end is the next double quote. For example {"access_token":"abc",...}
                // gives "abc". Without the key, authcode keeps the whole body.
                if (authcode != null && authcode.indexOf("access_token") >= 0) {
                    try {
                        // skip 'access_token":"' to the start of the token value
                        int start = authcode.indexOf("access_token") + 15;
                        int end = authcode.indexOf('\"', start);
                        authcode = authcode.substring(start, end);
                        if ( isLogging)
                            LOGGER.log(DEFAULT_LEVEL,"access token extracted");
                    } catch (Exception e) {
                        LOGGER.log(DEFAULT_LEVEL,"problem with facebook access_token");
                        return null;
                    }
                }

                // The body has already been read into authcode, so it is drained here; the status
                // line can still be read afterwards.
                releaseConnection(resp);
                // Any status below 400 moves on to the profile request. Otherwise the status is
                // only logged and null is returned.
                if ( resp.getStatusLine().getStatusCode() < 400) {
                    // get the user info
                    String phase3 = getPhase3EndpointUrl(settings, authcode);

                    if ( isLogging) {
                        LOGGER.log(DEFAULT_LEVEL,"--> get "+FB_ME_URL);
                    }
                    get = new HttpGet(phase3);
                    resp = client.execute(get);
                    if ( isLogging) {
                        LOGGER.log(DEFAULT_LEVEL,"<-- get "+FB_ME_URL);
                    }

                    String response = getResponseBodyAsString(resp);
                    if ( isLogging) {
                        LOGGER.log(DEFAULT_LEVEL,"jsonstring="+response);
                    }

                    // The profile JSON is parsed and mapped into a result using the given
                    // settings. Building the result can throw MissingUserAttributeException, which
                    // is handled below by returning null.
                    JsonParser jsnParser = new JsonParser();
                    try {
                        jsnParser.parse(response);
                        result = new FacebookResultImpl(jsnParser,settings);
                    } catch (IOException ioe) {
                        if ( isLogging) {
                            LOGGER.log(DEFAULT_LEVEL,"error in Json object " + response);
                        }
                        LOGGER.exiting(LOG_CLASS, METHOD, ioe);
                        return null;
                    }

                } else {
                    if ( isLogging) {
                        LOGGER.log(DEFAULT_LEVEL,"Error: HTTP status "+resp.getStatusLine().getStatusCode());
                    }
                }

            } catch (IOException ioe) {
                if ( isLogging) {
                    LOGGER.exiting(LOG_CLASS, METHOD, ioe);
                }
                return null;
            } catch (MissingUserAttributeException mua) {
                if ( isLogging) {
                    LOGGER.exiting(LOG_CLASS, METHOD, mua);
                }
                return null;
            } finally {
                releaseConnection(resp);
                client.getConnectionManager().shutdown();
            }

        }
        if ( isLogging) {
            LOGGER.exiting(LOG_CLASS, METHOD, result);
        }
        return result;
    }

    /**
     * Creates a new <code>HttpClient</code>, configuring the proxy if available
     * using system properties https.proxyEnabled, https.proxyHost, https.proxyPort,
     * https.proxyUser and https.proxyPassword
     *
     * @return
     */
    protected HttpClient newHttpClient() {
        // http proxy :
        //  -Dhttps.proxyHost=host -Dhttps.proxyPort=port -Dhttps.proxyUser=user -Dhttps.proxyPassword=password  -Dhttps.proxyEnabled=true
        boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
        DefaultHttpClient client = new DefaultHttpClient();
        String proxyEnabled = System.getProperty("https.proxyEnabled");
        // A proxy is configured only when https.proxyEnabled equals "true", ignoring case.
        if ( "true".equalsIgnoreCase(proxyEnabled)) {
            String proxyHost = System.getProperty("https.proxyHost");
            String proxyPort = System.getProperty("https.proxyPort");
            String proxyUser = System.getProperty("https.proxyUser");
            String proxyPassword = System.getProperty("https.proxyPassword");
            if (isLogging)
                LOGGER.log(DEFAULT_LEVEL, "Internet proxy detected at JVM, host:" + proxyHost + ", port:" + proxyPort); //$NON-NLS-1$ //$NON-NLS-2$
            // The credentials apply to any host, port and realm.
            client.getCredentialsProvider().setCredentials(new AuthScope(null, -1, null),
                    new UsernamePasswordCredentials(proxyUser, proxyPassword));
            // https.proxyPort must be numeric; a missing or non-numeric value makes parseInt throw
            // NumberFormatException.
            HttpHost proxy = new HttpHost(proxyHost, Integer.parseInt(proxyPort));
            // Sets the default route so every request from this client goes through the proxy.
            client.getParams().setParameter("http.route.default-proxy",proxy);
        }
        return client;
    }

    private static String getResponseBodyAsString(HttpResponse response) throws UnsupportedEncodingException, IOException {

        // A null response gives a null body.
        if (response == null) {
            return null;
        } else {
            InputStreamReader rdr = new InputStreamReader(response.getEntity().getContent(), contentEncoding);
            StringWriter sw = new StringWriter();

            // Copies one character at a time until read returns -1 at the end of the stream.
            for (int rd = rdr.read(); rd >= 0; rd = rdr.read()) {
                sw.write(rd);
            }

            rdr.close();
            return sw.toString();
        }
    }

    /**
     * Consume the entity to make connection re-usable
     *
     * @param resp
     */
    public static void releaseConnection(HttpResponse resp) {
        if (resp != null) {
            try {
                // Draining the entity lets the connection go back to the pool; a failure only
                // means that connection is not reused.
                resp.getEntity().consumeContent();
            } catch (IOException ioe) {
                // Swallow ioe as it's not of much importance here - the
                // connection will not be returned to pool
            }
        }
    }

    /**
     * Creates a new redirect URL for Facebook authentication
     *
     * @return
     */
    private String getPhase1EndpointUrl(IdentityProviderContext context) {

        boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
        String METHOD = "getPhase1EndpointUrl(context)";
        if (isLogging) {
            LOGGER.entering(LOG_CLASS, METHOD, new Object[] { context });
        }
        // The result has the form graph base, "oauth/authorize?client_id=", id, "&redirect_uri=",
        // callback URL, "&scope=", scope.
        StringBuilder builder = new StringBuilder(124);
        builder.append(graphUrl).append(FB_OAUTH_ENDPOINT_PART1);
        builder.append(appSettings.getApplicationId(context));
        builder.append(FB_OAUTH_REDIRECT_URI);
        builder.append(appSettings.getCallbackUrl(context));
        builder.append(FB_SCOPE_DEFINITION);
        builder.append(appSettings.getScopeDefinition(context));

        String redirectURL = builder.toString();

        if (isLogging) {
            LOGGER.exiting(LOG_CLASS, METHOD, redirectURL);
        }
        return redirectURL;
    }

    /**
     * @param ctx
     * @param clientSecret
     * @return
     */
    private String getPhase2EndpointUrl(IdentityProviderSettings ctx, String clientSecret) {

        boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
        String METHOD = "getPhase2EndpointUrl(context, clientSecret)";
        if (isLogging) {
            LOGGER.entering(LOG_CLASS, METHOD, new Object[] { ctx });
        }

        StringBuilder builder = new StringBuilder();


        // The cached prefix is used only when the settings have no callback URL and a previous
        // call has already stored it.
        if ( (ctx.getCallbackURL() == null) && (fb_tai_validation_URL != null)) {
            builder.append(fb_tai_validation_URL);
        } else {
            // may raise an exception if settings not set properly
            builder.append(graphUrl).append(FB_OAUTH_PHASE2_PART1);
            builder.append(appSettings.getApplicationId(ctx));
            builder.append(FB_OAUTH_REDIRECT_URI);
            builder.append(appSettings.getCallbackUrl(ctx));
            builder.append(FB_OAUTH_CLIENT_SECRET);
            builder.append(appSettings.getApplicationSecret(ctx));
            builder.append(FB_OAUTH_CODE);
            // The prefix is cached only without a callback URL, because a callback URL changes
            // both the redirect URI and the application that is chosen.
            if ( ctx.getCallbackURL() == null) {
                // The snapshot is taken before the code is appended, so it ends with "&code=".
                fb_tai_validation_URL = builder.toString(); // builder is reused, get the first part of the url (except the code value)
            }
        }
        // The code is trimmed and form-encoded as UTF-8, e.g. "a b/c" becomes "a+b%2Fc".
        builder.append(encodeParameter(clientSecret.trim()));

        String result = builder.toString();

        if (isLogging) {
            LOGGER.exiting(LOG_CLASS, METHOD);
        }
        return result;
    }

    private String getPhase3EndpointUrl(IdentityProviderSettings ctx, String authcode) {
        // Profile URL: the graph base, "me?access_token=" and the token.
        return graphUrl+FB_ME_URL+"access_token="+authcode;
    }

    private static String encodeParameter(String value) {
        try {
            // The Java platform always supports UTF-8, so the catch branch only wraps the checked
            // exception.
            return URLEncoder.encode(value, contentEncoding);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }


    @Override
    public IdentityProviderSettings getSettings() {

        final boolean isLogging = LOGGER.isLoggable(DEFAULT_LEVEL);
        String METHOD = "getSettings()";
        if (isLogging) {
            LOGGER.entering(LOG_CLASS, METHOD, new Object[] {});
        }
        if (isLogging) {
            LOGGER.exiting(LOG_CLASS, METHOD);
        }
        return identityProviderSettings;
    }

}
