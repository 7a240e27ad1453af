package com.ibm.portal.auth.tai;

import com.ibm.websphere.security.WebTrustAssociationFailedException;
import com.ibm.ws.util.Base64;
import com.ibm.wsspi.security.auth.callback.WSCallbackHandlerFactory;
import com.ibm.wsspi.security.tai.TAIResult;
import com.ibm.wsspi.security.tai.TrustAssociationInterceptor;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.security.auth.Subject;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * WebSphere Portal TAI class for HTTP basic authentication.
 */

public class HTTPBasicAuthTAI implements TrustAssociationInterceptor {

    private static final String COPYRIGHT = "Licensed Materials - Property of Example Company, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, "
            + "(C) Copyright Example Company 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Example Company.";
    /**
     * Version of this TAI. 
     */
    private static final String VERSION = "WebSphere Portal HTTP Basic Authentication TAI 0.1";
    /**
     * Header key for authorization header.
     */
    private static final String HEADER_AUTHORIZATION = "Authorization";
    /**
     * Header key for user agent header.
     */
    private static final String HEADER_USER_AGENT = "User-Agent";
    private static final String MESSAGE_RESOURCE = "com.ibm.portal.auth.tai.resources.BasicAuthTAIMessages";
    
    // Property names
    /**
     * Provides the WAS login entry that shall be used for HTTP basic authentication.
     */
    private static final String BASIC_LOGIN_TARGET_KEY = "loginTarget";
    /**
     * Defaults to the user registry realm name and provides the authentication realm that shall be used if not determined from the request. 
     */
    private static final String AUTHENTICATION_REALM_KEY = "authenticationRealm";
    /**
     * Allows to explicitly disable the Virtual Portal detections overriding the realm and just use {@link HTTPBasicAuthTAI#defaultAuthenticationRealm} in all cases.
     */
    private static final String VP_REALM_KEY = "useVpScopedRealm";
    /**
     * Controls whether white and black list entries shall be interpreted as plain strings or as regular expressions.
     */
    private static final String IS_REGEXP_KEY = "useRegExp";
    /**
     * Switch to enable or disable HTTP basic authorization.
     */
    private static final String IS_ENABLED_KEY = "enabled";
    /**
     * Entries shall be forbidden and overrule a match with {@link HTTPBasicAuthTAI#userAgentWhiteList}.
     */
    private static final String USER_AGENT_BLACK_LIST_KEY = "userAgentBlackList";
    /**
     * Entries shall be permitted unless excluded by {@link HTTPBasicAuthTAI#userAgentBlackList}.
     */
    private static final String USER_AGENT_WHITE_LIST_KEY = "userAgentWhiteList";
    /**
     * Entries shall be forbidden and overrule a match with {@link HTTPBasicAuthTAI#urlWhiteList}.
     */
    private static final String URL_BLACK_LIST_KEY = "urlBlackList";
    /**
     * Entries shall be permitted unless excluded by {@link HTTPBasicAuthTAI#urlBlackList}.
     */
    private static final String URL_WHITE_LIST_KEY = "urlWhiteList";
    // default values
    /**
     * Defaults to "Portal_LTPA".
     */
    private static final String BASIC_LOGIN_TARGET_DEFAULT = "Portal_LTPA";
    /**
     * Defaults to "WPS".
     */
    private static final String AUTHENTICATION_REALM_DEFAULT = "WPS";
    /**
     * Defaults to "false".
     */
    private static final String IS_REGEXP_DEFAULT = "false";
    /**
     * Defaults to "false".
     */
    private static final String IS_ENABLED_DEFAULT = "false";
    /**
     * Defaults to "true".
     */
    private static final String VP_REALM__DEFAULT = "true";
    // these two for XHRs
    private static final String X_IBM_XHR = "X-IBM-XHR";
    private static final String X_IBM_XHR_Header = "IBMXHR";
    /**
     * character that allows any sequence of symbols. It serves as wildcard for any white or black list 
     * entry when not interpreted as a regular expression.
     */
    private static final char JOKER = '*';

    private static final String LOG_CLASS = HTTPBasicAuthTAI.class.getName();
    private static final Logger LOGGER = Logger.getLogger(LOG_CLASS);
    
    /**
     * activates this TAI.
     */
    private boolean isEnabled;
    /**
     * determines if Virtual Portal realm detection is enabled.
     */
    private boolean isVpRealmDetectionEnabled;
    /**
     * determines if black and white list entries shall be interpreted as regular expressions.
     */
    private boolean interpretAsRegexp;
    /**
     * the name of the WAS login entry that shall be used.
     */
    private String basicLoginTarget;
    /**
     * the default authentication realm.
     */
    private String defaultAuthenticationRealm;
    /**
     * list of blocked user agents.
     */
    private PatternMatcher userAgentBlackList[];
    /**
     * list of allowed users agents.
     */
    private PatternMatcher userAgentWhiteList[];
    /**
     * list of blocked URLs
     */
    private PatternMatcher urlBlackList[];
    /**
     * list of allowed URLs.
     */
    private PatternMatcher urlWhiteList[];
    /**
     * utility service used to get the realm.
     */
    private VirtualPortalLookup realmLookup;
    
    /**
     * One zero-length array is shared by every empty list; it cannot be modified, so sharing it is
     * harmless.
     */
    private static final PatternMatcher emptyList[] = new PatternMatcher[0];
	
	protected static final String MYCONTENTHANDLER_CTX_PATH = "/mycontenthandler/";

    private static final String MS_MINI_REDIR = "Microsoft-WebDAV-MiniRedir";

    // constructor is default
    @Override
    public int initialize(Properties props) throws WebTrustAssociationFailedException {
        final String METHODNAME = "initialize";
        // Entry and exit tracing happens only at FINEST. The FINE block below logs the effective
        // configuration once.
        boolean isLogging = LOGGER.isLoggable(Level.FINEST);
        if (isLogging)
            LOGGER.entering(LOG_CLASS, METHODNAME, props);
        // Boolean.valueOf gives true only for "true" in any letter case; every other value,
        // including typos, leaves the TAI disabled.
        isEnabled = Boolean.valueOf(props.getProperty(IS_ENABLED_KEY, IS_ENABLED_DEFAULT));
        isVpRealmDetectionEnabled = Boolean.valueOf(props.getProperty(VP_REALM_KEY, VP_REALM__DEFAULT));
        basicLoginTarget = props.getProperty(BASIC_LOGIN_TARGET_KEY, BASIC_LOGIN_TARGET_DEFAULT);
        defaultAuthenticationRealm = props.getProperty(AUTHENTICATION_REALM_KEY, AUTHENTICATION_REALM_DEFAULT);
        // The realm lookup is fixed here at initialization. With VP detection off, every lookup
        // uses the configured default realm.
        realmLookup = isVpRealmDetectionEnabled ? new VirtualPortalLookupProxy() : new DefaultRealmLookupImpl(
                defaultAuthenticationRealm);
        interpretAsRegexp = Boolean.valueOf(props.getProperty(IS_REGEXP_KEY, IS_REGEXP_DEFAULT));
        try {
            userAgentBlackList = initList(props.getProperty(USER_AGENT_BLACK_LIST_KEY, null), false);
            userAgentWhiteList = initList(props.getProperty(USER_AGENT_WHITE_LIST_KEY, null), false);
            urlBlackList = initList(props.getProperty(URL_BLACK_LIST_KEY, null), true);
            urlWhiteList = initList(props.getProperty(URL_WHITE_LIST_KEY, null), true);
        } catch (URISyntaxException use) {
            // Disabling before the throw matters because a failure can leave later lists
            // unassigned (null), and isTargetInterceptor returns on !isEnabled before it reads any
            // list.
            isEnabled = false;
            WebTrustAssociationFailedException wtafe = new WebTrustAssociationFailedException(
                    "Initialization of com.ibm.portal.auth.tai.HTTPBasicAuthTAI failed");
            wtafe.initCause(use);
            throw wtafe;
        } catch (IllegalEscapingException iee) {
            isEnabled = false;
            WebTrustAssociationFailedException wtafe = new WebTrustAssociationFailedException(
                    "Initialization of com.ibm.portal.auth.tai.HTTPBasicAuthTAI failed");
            wtafe.initCause(iee);
            throw wtafe;
        }
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.logp(Level.FINE, LOG_CLASS, METHODNAME, "loginTarget {0}", basicLoginTarget);
            LOGGER.logp(Level.FINE, LOG_CLASS, METHODNAME, "authenticationRealm {0}", defaultAuthenticationRealm);
            LOGGER.logp(Level.FINE, LOG_CLASS, METHODNAME, "enabled {0}", isEnabled);
            LOGGER.logp(Level.FINE, LOG_CLASS, METHODNAME, "useRegExp {0}", interpretAsRegexp);
            LOGGER.logp(Level.FINE, LOG_CLASS, METHODNAME, "userAgentBlackList {0}", patternArrayToString(userAgentBlackList));
            LOGGER.logp(Level.FINE, LOG_CLASS, METHODNAME, "userAgentWhiteList {0}", patternArrayToString(userAgentWhiteList));
            LOGGER.logp(Level.FINE, LOG_CLASS, METHODNAME, "urlBlackList {0}", patternArrayToString(urlBlackList));
            LOGGER.logp(Level.FINE, LOG_CLASS, METHODNAME, "urlWhiteList {0}", patternArrayToString(urlWhiteList));
        }
        if (isLogging)
            LOGGER.exiting(LOG_CLASS, METHODNAME, "0");
        // Zero is returned on success; every failure path throws instead.
        return 0;
    }

    @Override
    public boolean isTargetInterceptor(HttpServletRequest request) {
        final String METHODNAME = "isTargetInterceptor";
        boolean isLogging = LOGGER.isLoggable(Level.FINEST);
        if (isLogging)
            LOGGER.entering(LOG_CLASS, METHODNAME, request);
        if (!isEnabled) {
            if (isLogging)
                LOGGER.exiting(LOG_CLASS, METHODNAME + " - not enabled ", Boolean.FALSE);
            return false;
        }

        // A missing User-Agent header gives an empty list, so neither user agent list can match.
        List<String> userAgentProducts = parseUserAgentHeader(request.getHeader(HEADER_USER_AGENT));
        // check if should not activate for blacklisted user agents
        for (int i = 0; i < userAgentBlackList.length; i++) {
            for (int j = 0; j < userAgentProducts.size(); j++) {
                // The user agent blacklist is checked before everything else, so a blacklisted
                // product vetoes the login type cookie and both whitelists. The order below sets
                // precedence: cookie, then URL blacklist, then user agent whitelist, then URL
                // whitelist. Reordering these loops changes which requests get basic
                // authentication.
                if (userAgentBlackList[i].matches(userAgentProducts.get(j))) {
                    if (isLogging)
                        LOGGER.exiting(LOG_CLASS, METHODNAME + " matched user agent " + userAgentBlackList[i], Boolean.FALSE);
                    return false;
                }
            }
        }
        
        // The cookie only takes effect after the user agent blacklist and before any URL list, so
        // it overrides the URL blacklist.
        if (checkLoginTypeCookie(request)) {
            if (isLogging)
                LOGGER.exiting(LOG_CLASS, METHODNAME + " matched ibm.login.type cookie", Boolean.TRUE);
            return true;
        }
        
        // build URL minus scheme and hostname
        StringBuffer sb = new StringBuffer(256);
        String contextPath = request.getContextPath();
        String servletPath = request.getServletPath();
        String pathInfo = request.getPathInfo();
        if (contextPath != null) {
            sb.append(contextPath);
        }
        if (servletPath != null) {
            sb.append(servletPath);
        }
        if (pathInfo != null) {
            sb.append(pathInfo);
        }
        
        // Scheme, host and query string are never part of this value; it is context path plus
        // servlet path plus path info. For example "/wps" + "/mycontenthandler" + "/x" gives
        // "/wps/mycontenthandler/x". URL list entries are matched against this string.
        String decodedUrl = sb.toString();
        if (isLogging)
            LOGGER.logp(Level.FINEST, LOG_CLASS, METHODNAME, "request url: {0}", decodedUrl);
        
        // check if should not activate for blacklisted URL
        for (int i = 0; i < urlBlackList.length; i++) {
			// A URL blacklist match returns before the user agent whitelist, so a whitelisted
			// client is still refused on a blacklisted URL.
			if (urlBlackList[i].matches(decodedUrl)) {
                if (isLogging)
                    LOGGER.exiting(LOG_CLASS, METHODNAME + " mateched url: " + urlBlackList[i], Boolean.FALSE);
                return false;
            }
        }
        // check whitelisted user agent before URL
        for (int i = 0; i < userAgentWhiteList.length; i++) {
            for (int j = 0; j < userAgentProducts.size(); j++) {
				if (userAgentWhiteList[i].matches(userAgentProducts.get(j))) {
                    if (isLogging)
                        LOGGER.exiting(LOG_CLASS, METHODNAME + " matched user agent " + userAgentWhiteList[i], Boolean.TRUE);
                    return true;
                }
            }
        }
        // check if whitelisted URL
        for (int i = 0; i < urlWhiteList.length; i++) {
			if (urlWhiteList[i].matches(decodedUrl)) {
                if (isLogging)
                    LOGGER.exiting(LOG_CLASS, METHODNAME + " matched url " + urlWhiteList[i], Boolean.TRUE);
                return true;
            }
        }
        // no match at all
        if (isLogging)
            LOGGER.exiting(LOG_CLASS, METHODNAME + " - no match at all", Boolean.FALSE);
        return false;
    }

    @SuppressWarnings("null")
    @Override
    public TAIResult negotiateValidateandEstablishTrust(HttpServletRequest request, HttpServletResponse response) throws WebTrustAssociationFailedException {
        final String METHOD = "negotiateValidateandEstablishTrust";
        boolean isLogging = LOGGER.isLoggable(Level.FINEST);
        if (isLogging)
            LOGGER.entering(LOG_CLASS, METHOD, new Object[] { request, response });
        TAIResult result;
        
        String authorizationHeader = request.getHeader(HEADER_AUTHORIZATION);
        if (authorizationHeader == null || authorizationHeader.equals("") || !authorizationHeader.startsWith("Basic ")) {
            result = challengeClient(request, response, determineUserRealm(request));
        } else {
            String userID = null;
            String password = "";
            
            try {
                // The substring skips the six characters of "Basic ". Only that exact,
                // case-sensitive prefix reaches here; any other scheme is challenged above.
                String decodedAuthHeader = new String(Base64.decode(authorizationHeader.substring(6)), "UTF-8");
                // Only the first colon splits, so a password may contain colons. With no colon the
                // whole value is the user ID and the password stays empty, which leads to a
                // challenge below.
                int sep = decodedAuthHeader.indexOf(':');
                if (sep == -1) {
                    userID = decodedAuthHeader;
                } else {
                    userID = decodedAuthHeader.substring(0, sep);
                    password = decodedAuthHeader.substring(sep + 1);
                }
                
                // handling Microsoft client
                if ( isMiniRedir(request) ) {
            		if (isLogging)
            			LOGGER.logp(Level.FINEST, LOG_CLASS, "stripping the domain from the userID token:", userID);
            		userID = getUserNameFromDomainAndUserName(userID);
            	}
                
                if (isLogging)
        			LOGGER.logp(Level.FINEST, LOG_CLASS, "negotiateValidateandEstablishTrust userID:", userID);
                
                // An empty password never reaches the WAS login; it is logged as a failed login
                // and answered with a new 401 challenge.
                if (userID != null && (password == null || password.length() == 0)) {
                    logMessage(Level.WARNING, METHOD, "LOGIN_FAILED_1", new Object[] {userID}, null);
                    if (isLogging) {
                        LOGGER.logp(Level.FINEST, LOG_CLASS, "negotiateValidateandEstablishTrust passwordLength:", "0");
                    }
                    result = challengeClient(request, response, determineUserRealm(request));
                } else {
                    Subject subject = doBasicWASLogin(userID, determineUserRealm(request), password);
                    result = TAIResult.create(HttpServletResponse.SC_OK, userID, subject);
                }
            } catch (LoginException e) {
                logMessage(Level.WARNING, METHOD, "LOGIN_FAILED_1", new Object[] {userID}, e);
                if (isLogging) {
                    LOGGER.logp(Level.FINEST, LOG_CLASS, "negotiateValidateandEstablishTrust passwordLength:", String.valueOf(password.length()));
                }
                // A rejected login answers with a fresh challenge rather than an exception, so the
                // client can retry.
                result = challengeClient(request, response, determineUserRealm(request));
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is always supported
                result = null;
            }
        }
        
        if (isLogging)
        	LOGGER.exiting(LOG_CLASS, METHOD, result == null ? "null" : String.valueOf(result.getStatus()));
        return result;
    }

    /**
     * Determines the user's authentication realm.
     * 
     * @param request
     *            the incoming request.
     * @return an authentication realm appropriate for the request.
     */
    
    private String determineUserRealm(HttpServletRequest request) {
        String result;
        // Check if we address Virtual Portal resources at all that can be affected
        if(request.getServletPath()!= null && (request.getServletPath() + "/").startsWith(MYCONTENTHANDLER_CTX_PATH)) {
            result = realmLookup.determineUserRealm(request.getLocalName(), request.getPathInfo());
        } else {
            result = null;
        }
        return result;
    }

    @Override
    public String getVersion() {
        return VERSION;
    }

    @Override
    public String getType() {
        return "com.ibm.portal.auth.tai.HTTPBasicAuthTAI";
    }

    @Override
    public void cleanup() {
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.entering(LOG_CLASS, "cleanup");
            LOGGER.exiting(LOG_CLASS, "cleanup");
        }
    }

    /**
     * @param request
     *            the request received.
     * @param response
     *            the response to be sent to the client.
     * @param realm
     *            the name of the authentication realm to put on the challenge.
     * @return an instance of {@link TAIResult} representing the challenge.
     */
    private TAIResult challengeClient(HttpServletRequest request, HttpServletResponse response, String realm) throws WebTrustAssociationFailedException {
        String ibmXHR = request.getHeader(X_IBM_XHR);
        // Boolean.valueOf accepts "true" in any letter case. Such XHR requests get the bare
        // "IBMXHR" value instead of a Basic challenge; the status is 401 either way.
        if (ibmXHR != null && !"".equals(ibmXHR) && Boolean.valueOf(ibmXHR)) {
            response.setHeader("WWW-Authenticate", X_IBM_XHR_Header);
        } else {
            response.setHeader("WWW-Authenticate", getAuthorizationHeader(realm));
        }
        // Both challenge variants answer 401, and the TAIResult carries the same status.
        response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
        TAIResult result = TAIResult.create(HttpServletResponse.SC_UNAUTHORIZED);
        return result;
    }

    /**
     * Builds the 'WWW-Authenticate' header value for challenges.
     * 
     * @param realm
     *            the name of the authentication realm to put on the challenge.
     * @return a value that can be set as the 'WWW-Authenticate' response header's value when creating a challenge.
     */
    protected String getAuthorizationHeader(String realm) {
        // A null realm, as returned for every request outside /mycontenthandler, is replaced with
        // the configured authenticationRealm.
        if (realm == null) {
            realm = defaultAuthenticationRealm;
        }
        StringBuffer sb = new StringBuffer(32);
        // For realm "WPS" the header value is Basic Realm="WPS".
        sb.append("Basic Realm=\"");
        sb.append(realm);
        sb.append('"');
        String wwwAuthenticateHeader = sb.toString();
        return wwwAuthenticateHeader;
    }

    /**
     * Does the actual WAS login part for HTTP Basic Authentication.
     * 
     * @param userID
     *            the user name.
     * @param realm
     *            the user realm.
     * @param password
     *            the password.
     * @return a WebSphere Subject.
     * @throws LoginException
     *             on login failures.
     */
    private Subject doBasicWASLogin(String userID, String realm, String password) throws LoginException {
        final String METHOD = "doBasicWASLogin";
        boolean isLogging = LOGGER.isLoggable(Level.FINEST);
        if (isLogging)
            LOGGER.entering(LOG_CLASS, METHOD, userID);

        Subject result = null;
        // Only a realm equal to the configured default uses the handler without a realm. Any other
        // value, including null, is passed to the handler with the realm.
        CallbackHandler wsCallBackHandler = defaultAuthenticationRealm.equals(realm) ? WSCallbackHandlerFactory.getInstance().getCallbackHandler(userID, password) : WSCallbackHandlerFactory
                .getInstance().getCallbackHandler(userID, realm, password);
        LoginContext lc = new LoginContext(basicLoginTarget, wsCallBackHandler);
        if (isLogging)
            LOGGER.logp(Level.FINEST, LOG_CLASS, METHOD, "built LoginContext");
        // login throws LoginException on bad credentials; negotiateValidateandEstablishTrust turns
        // that into a new challenge.
        lc.login();
        if (isLogging)
            LOGGER.logp(Level.FINEST, LOG_CLASS, METHOD, "login done");
        result = lc.getSubject();
        if (isLogging)
            LOGGER.exiting(LOG_CLASS, METHOD, result);
        return result;
    }

    /**
     * Builds a URI matching list of the values for one of the white or black lists given.
     * 
     * @param userValue
     *            the user input as read from the properties.
     * @param isURL
     *            <code>true</code> if this list is matched against URLs.
     * @return an array of {@link PatternMatcher} cases objects for execution by the matching framework.
     * @throws URISyntaxException
     *             if a white or black list entry cannot be transformed into a valid URI.
     * @throws IllegalEscapingException
     *             if the value cannot be processed by the custom URI escaping.
     */
    private PatternMatcher[] initList(String userValue, boolean isURL) throws URISyntaxException, IllegalEscapingException {
        final String METHOD = "initList";
        boolean isLogging = LOGGER.isLoggable(Level.FINEST);
        if (isLogging)
            LOGGER.entering(LOG_CLASS, METHOD, new Object[] { userValue, isURL });
        
        PatternMatcher[] result;
        
        // A missing or empty property gives an empty list, which never matches.
        if (userValue == null || userValue.equals("")) {
            if (isLogging)
                LOGGER.exiting(LOG_CLASS, METHOD, emptyList);
            return emptyList;
        }
        // Entries are separated by any run of whitespace. Leading whitespace yields an empty first
        // token, which the loop skips.
        String[] tokens = userValue.split("\\s+");
        ArrayList<PatternMatcher> resultingMatchers = new ArrayList<PatternMatcher>(tokens.length);
        for (int i = 0; i < tokens.length; i++) {
            if (tokens[i].equals("")) {
                continue;
            }
            try {
                String pattern = tokens[i];
                if (isURL) {
                    pattern = (new URI(pattern)).getSchemeSpecificPart();
                }
                if (interpretAsRegexp) {
                    // In regexp mode the entry is used unchanged; no custom escaping or wildcard
                    // handling applies.
                    resultingMatchers.add(new PatternMatcher(pattern, 3));
                } else {
                    int mode = PatternMatcher.determineMatcherMode(pattern);
                    if (mode == 4) {
                        // no pattern needed
                        resultingMatchers.add(new PatternMatcher(null, 4));
                    } else if (mode == 3) {
                        // wildcards turned into a regular expression
                        String regExp = buildRegexp(pattern);
                        resultingMatchers.add(new PatternMatcher(regExp, 3));
                    } else {
                        String temp;
                        if (mode == 1) {
                            // drop the wildcard at the end
                            temp = pattern.substring(0, pattern.length() - 1);
                        } else if (mode == 2) {
                            // drop the wildcard at the start
                            temp = pattern.substring(1);
                        } else {
                            temp = pattern;
                        }
                        // Modes 1 and 2 strip one wildcard character before de-escaping, so the
                        // stored pattern contains no leading or trailing '*'.
                        resultingMatchers.add(new PatternMatcher(customDeescape(temp), mode));
                    }
                }
            } catch (URISyntaxException e) {
                // Logging and rethrowing stops at the first bad entry; initialize then disables
                // the TAI.
                logMessage(Level.SEVERE, METHOD, "INIT_FAILED_INVALID_URI_1", new Object[] { tokens[i] }, e);
                throw e;
            } catch (IllegalEscapingException e) {
                logMessage(Level.SEVERE, METHOD, "INIT_FAILED_INVALID_ESCAPE_1", new Object[] { tokens[i] }, e);
                throw e;
            }
        }
        result = new PatternMatcher[resultingMatchers.size()];
        result = resultingMatchers.toArray(result);
        if (isLogging)
            LOGGER.exiting(LOG_CLASS, METHOD, patternArrayToString(result));
        return result;
    }

    /**
     * Removes the custom escaping: an escaped "\" or "*" is turned into the plain symbol.
     * 
     * @param input
     *            the string to process. We expected not to be null or a blank string and no wildcards.
     * @return the pattern part going to be used for matching.
     * @throws IllegalEscapingException
     *             if the pattern escaping fails this string cannot be used for computing white or black list entries.
     */
    private String customDeescape(String input) throws IllegalEscapingException {
        StringBuffer result = new StringBuffer(input.length());
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c == '\\') {
                // Only "\\" and "\*" are valid escapes. A trailing backslash or a backslash before
                // any other character fails. For example "a\*b" becomes "a*b".
                if (input.length() == i + 1 || (input.charAt(i + 1) != '\\' && input.charAt(i + 1) != JOKER)) {
                    IllegalEscapingException e = new IllegalEscapingException("wrong custom deescape");
                    logMessage(Level.SEVERE, "customDeescape", "INIT_FAILED_INVALID_ESCAPE_1", new Object[] { input }, e);
                    throw e;
                }
                i++;
                result.append(input.charAt(i));
            } else {
                result.append(c);
            }
        }
        return result.toString();
    }

    /**
     * Transforms a wildcard expression into a regular expression.
     * 
     * @param input
     *            the string to process. We expected not to be null or a blank string.
     * @return a regular expression appropriate for the matching the pattern as it was a wildcard expression.
     * @throws IllegalEscapingException
     *             if the pattern escaping fails this string cannot be used for computing white or black list entries.
     */
    private String buildRegexp(String input) throws IllegalEscapingException {
        final String METHOD = "buildRegexp";
        boolean isLogging = LOGGER.isLoggable(Level.FINEST);
        if (isLogging)
            LOGGER.entering(LOG_CLASS, METHOD, input);
        StringBuffer result = new StringBuffer(input.length() + 20);
        // Literal runs are quoted with \Q...\E and each unescaped '*' becomes ".*". For example
        // "Moz*" gives "\QMoz\E.*\Q\E".
        result.append("\\Q");
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c == '\\') {
                // The same escape rule applies as in customDeescape, but here the failure is not
                // logged; initList logs it when it catches the exception.
                if (input.length() == i + 1 || (input.charAt(i + 1) != '\\' && input.charAt(i + 1) != JOKER)) {
                    IllegalEscapingException e = new IllegalEscapingException("wrong custom deescape after char #" + i);
                    throw e;
                }
                i++;
                // An escaped '\' or '*' is appended inside the quoted run, so it matches
                // literally.
                result.append(input.charAt(i));
            } else if (c == JOKER) {
                result.append("\\E.*\\Q");
            } else {
                result.append(c);
            }
        }
        result.append("\\E");
        String regexp = result.toString();
        if (isLogging)
            LOGGER.exiting(LOG_CLASS, METHOD, regexp);
        return regexp;
    }

    /**
     * Parses the User-Agent header into a list.
     * 
     * @param userAgentHeader
     *            the user agent request header.
     * @return a <code>List</code> of strings with one entry per product string (empty if <code>userAgentHeader</code> is <code>null</code>)
     */
    private List<String> parseUserAgentHeader(String userAgentHeader) {
        final String METHOD = "parseUserAgentHeader";
        boolean isLogging = LOGGER.isLoggable(Level.FINEST);
        if (isLogging)
            LOGGER.entering(LOG_CLASS, METHOD, userAgentHeader);
        if (userAgentHeader == null) {
            if (isLogging)
                LOGGER.exiting(LOG_CLASS, METHOD, Collections.emptyList());
            return Collections.emptyList();
        }
        // prepare to produce a nice list
        List<String> result = new ArrayList<String>(5);
        // split into sections
        int bufferLength = 60;
        StringBuffer aProduct = new StringBuffer(bufferLength);
        // it easy to use an array instead of clever tricks with indices
        char[] input = userAgentHeader.toCharArray();
        int openBrackets = 0;
        // Products are split on spaces outside parentheses, and parenthesized comments, including
        // nested ones, are dropped. For example "Foo/1.0 (a; (b)) Bar/2" gives ["Foo/1.0",
        // "Bar/2"]. An unclosed '(' discards the rest of the header.
        for (int i = 0; i < input.length; i++) {
            if (openBrackets == 0) {
                if (input[i] == ' ') {
                    if (aProduct.length() > 0) {
                        result.add(aProduct.toString());
                        // reuse but check for space again
                        aProduct.setLength(0);
                        aProduct.ensureCapacity(bufferLength);
                    }
                    // skip white spaces not within product string comments
                } else if (input[i] == '(') {
                    // A '(' directly after product text also ends that product, so "Foo/1.0(x)"
                    // still yields "Foo/1.0".
                    if (aProduct.length() > 0) {
                        result.add(aProduct.toString());
                        // reuse but check for space again
                        aProduct.setLength(0);
                        aProduct.ensureCapacity(bufferLength);
                    }
                    // start of a comment - increase bracket level, but do not remember this initial bracket
                    openBrackets++;
                } else {
                    // remember symbols only outside comments
                    aProduct.append(input[i]);
                }
            } else {
                // allow nested product string comments
                if (input[i] == '(') {
                    openBrackets++;
                } else if (input[i] == ')') {
                    openBrackets--;
                }
                // directly skip all between brackets
            }
        }
        // and, do not forget the final portion
        if (aProduct.length() > 0) {
            result.add(aProduct.toString());
        }
        if (isLogging)
            LOGGER.exiting(LOG_CLASS, METHOD, result);
        return result;
    }

    /**
     * Checks if there is a cookie indicating that this session shall be treated as basic authentication.
     * 
     * @param request
     *            the request.
     * @return <code>true</code> if the session shall be treated basic authentication flow.
     */
    private boolean checkLoginTypeCookie(HttpServletRequest request) {
        final String METHOD = "checkLoginTypeCookie";
        boolean isLogging = LOGGER.isLoggable(Level.FINEST);
        if (isLogging)
            LOGGER.entering(LOG_CLASS, METHOD, request);
        
        Cookie[] cookies = request.getCookies();
        // getCookies returns null when the request has no cookies.
        if (cookies != null) {
            for (Cookie cookie : cookies) {
                // The name and the value "basicauth" must match exactly. With several cookies of
                // this name, any one carrying that value is enough.
                if ("ibm.login.type".equals(cookie.getName())) {
                    if (isLogging)
                        LOGGER.logp(Level.FINEST, LOG_CLASS, METHOD, "found IBM Login Type cookie {0}", cookie);
                    if ("basicauth".equals(cookie.getValue())) {
                        if (isLogging)
                            LOGGER.exiting(LOG_CLASS, METHOD, true);
                        return true;
                    }
                }
            }
        }
        if (isLogging)
            LOGGER.exiting(LOG_CLASS, METHOD, false);
        return false;
    }

    /**
     * For debugging purposes - eye catcher log entry.
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer(512);
        sb.append("enabled: ");
        sb.append(isEnabled);
        sb.append(" regexp: ");
        sb.append(interpretAsRegexp);
        sb.append(' ');
        sb.append("userAgentBlackList: ");
        sb.append(patternArrayToString(userAgentBlackList));
        sb.append("userAgentWhiteList: ");
        sb.append(patternArrayToString(userAgentWhiteList));
        sb.append("urlBlackList: ");
        sb.append(patternArrayToString(urlBlackList));
        sb.append("urlWhiteList: ");
        sb.append(patternArrayToString(urlWhiteList));
        return sb.toString();
    }

    /**
     * For logging of pattern arrays.
     * 
     * @param array
     *            array of {@link PatternMatcher}s.
     * @return a string with the list of e.toString() for all elements of the passed array.
     */
    private String patternArrayToString(PatternMatcher[] array) {
        // The array must not be null. Lists left unassigned after a failed initialize would make
        // this throw.
        StringBuffer sb = new StringBuffer(array.length * 16);
        for (int i = 0; i < array.length; i++) {
            sb.append(array[i].toString());
            sb.append("; ");
        }
        return sb.toString();
    }

    /**
     * Puts a message to the log.
     * 
     * @param level
     *            set to one of {@link Level#SEVERE}, {@link Level#WARNING}, {@link Level#INFO}, or {@link Level#FINE}
     * @param loggingMethod
     *            the name of the method the message is created in
     * @param msgKey
     *            the resource bundle key
     * @param parms
     *            optional parameters to be inserted
     * @param t
     *            optional Throwable copied into the log
     */
    private void logMessage(Level level, String loggingMethod, String msgKey, Object[] parms, Throwable t) {
        LogRecord record = new LogRecord(level, msgKey);
        record.setResourceBundleName(MESSAGE_RESOURCE);
        // The message key is resolved from this bundle when the record is formatted, and parms
        // fill its placeholders.
        record.setResourceBundle(ResourceBundle.getBundle(MESSAGE_RESOURCE));
        record.setLoggerName(LOG_CLASS);
        record.setSourceClassName(LOG_CLASS);
        record.setSourceMethodName(loggingMethod);
        if (parms != null) {
            record.setParameters(parms);
        }
        if (t != null) {
            record.setThrown(t);
        }
        LOGGER.log(record);
    }

    /**
     * @param userAgent
     *            User-Agent header.
     * @return <code>true</code> if it is a Microsoft MiniRedir client
     */
    private static boolean isMiniRedir(String userAgent) {
        // The marker may appear anywhere in the header, not only as the first product.
        return isStringNonEmpty(userAgent) && userAgent.contains(MS_MINI_REDIR);
    }

    /**
     * @param str
     *            user input
     * @return <code>true</code> if it is non-<code>null</code> and non-empty
     */
    private static boolean isStringNonEmpty(String str) {
        boolean result = false;
        if (str != null && str.length() > 0) {
            result = true;
        }
        return result;
    }

    /**
     * @param req
     *            the request carrying the User-Agent header.
     * @return <code>true</code> if it is a Microsoft MiniRedir client
     */
    private static boolean isMiniRedir(HttpServletRequest req) {
        return isMiniRedir(req.getHeader(HTTPBasicAuthTAI.HEADER_USER_AGENT));
    }

    /**
     * @param name
     *            username to be examined
     * @return the username without the domain.
     */
    private static String getUserNameFromDomainAndUserName(String name) {
        if (isStringNonEmpty(name)) {
            int idx = name.indexOf('\\');
            // idx > 0 leaves a name with a leading backslash unchanged. Only the first backslash
            // splits, so "A\B\c" gives "B\c".
            if (idx > 0)
                return name.substring(idx + 1);
        }
        return name;
    }

}
