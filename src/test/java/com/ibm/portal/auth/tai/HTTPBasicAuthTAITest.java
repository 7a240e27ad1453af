/*
 * Runs HTTPBasicAuthTAI against TaiHost using the sample properties in stubs/basicauth-tai. It
 * checks the 401 challenges, logins, and targeting by user agent, URL and cookie. It also checks
 * that malformed list entries fail initialization and the user lookups by attribute value. Each
 * test gets a fresh copy of the properties from setUp, so changes made in one test do not reach
 * the others. A handler on the TAI's logger collects every record, so tests can count messages and
 * check that each message key resolves in its bundle.
 */
package com.ibm.portal.auth.tai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.ibm.websphere.security.WebTrustAssociationFailedException;
import com.ibm.wsspi.security.tai.TaiHost;

/** The Basic Auth TAI under the security runtime stand-in, with the sample configuration of stubs/basicauth-tai. */
public class HTTPBasicAuthTAITest {

    /**
     * Holds tai.properties and the rest of the sample configuration that TaiHost.setUp is given.
     */
    private static final File FOLDER = new File("stubs/basicauth-tai");
    private final Logger logger = Logger.getLogger(HTTPBasicAuthTAI.class.getName());
    /**
     * Filled by the handler below and never cleared within a test, so counts cover every TAI built
     * in that test.
     */
    private final List<LogRecord> logged = new ArrayList<LogRecord>();
    private final Handler handler = new Handler() {
        @Override
        public void publish(LogRecord record) {
            logged.add(record);
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };
    /**
     * Reloaded before each test, so a test may call setProperty without affecting the others.
     */
    private Properties props;

    @Before
    public void setUp() throws Exception {
        // The properties are loaded first because TaiHost.setUp takes them together with the
        // folder.
        props = TaiHost.load(new File(FOLDER, "tai.properties"));
        TaiHost.setUp(FOLDER, props);
        // Parent handlers are switched off so that records reach only the capturing handler;
        // tearDown switches them back on and removes the handler.
        logger.setUseParentHandlers(false);
        logger.addHandler(handler);
    }

    @After
    public void tearDown() {
        logger.removeHandler(handler);
        logger.setUseParentHandlers(true);
    }

    /**
     * Builds a TAI from the current props, so a property set beforehand takes effect only in TAIs
     * built after that; initialize must return 0.
     */
    private HTTPBasicAuthTAI tai() throws WebTrustAssociationFailedException {
        HTTPBasicAuthTAI tai = new HTTPBasicAuthTAI();
        assertEquals(0, tai.initialize(props));
        return tai;
    }

    /** Each logged message key is found in the bundle, so the log shows its text. */
    private void assertLoggedKeysResolve(int atLeast) {
        // Each record's message is taken as a bundle key, and the record's own bundle must contain
        // it.
        assertTrue(logged.size() >= atLeast);
        for (LogRecord record : logged) {
            assertTrue(record.getMessage(), record.getResourceBundle().containsKey(record.getMessage()));
        }
    }

    /** Passes each request of (request, expected outcome) pairs through one initialized TAI. */
    private void assertOutcomes(String... requestsAndOutcomes) throws Exception {
        HTTPBasicAuthTAI tai = tai();
        // Steps through the array two entries at a time, reading request i and expected outcome i
        // + 1; all requests go to the same TAI instance.
        for (int i = 0; i < requestsAndOutcomes.length; i += 2) {
            assertEquals(requestsAndOutcomes[i + 1], TaiHost.handle(tai, requestsAndOutcomes[i]));
        }
    }

    @Test
    public void challengesThenLogsInThroughJaas() throws Exception {
        String challenge = "status 401, user null, WWW-Authenticate: Basic Realm=\"WPS\"";
        // No credentials gives a Basic challenge and an X-IBM-XHR request gives an IBMXHR
        // challenge. Good credentials give 200 for alice, and a domain-prefixed name sent with
        // that user agent also ends as alice. A wrong or empty password gets the plain challenge
        // again.
        assertOutcomes("/wps/dav/x", challenge,
                "/wps/dav/x|X-IBM-XHR=true", "status 401, user null, WWW-Authenticate: IBMXHR",
                "/wps/dav/x|basic=alice:secret", "status 200, user alice, subject [alice]",
                "/wps/dav/x|User-Agent=Microsoft-WebDAV-MiniRedir/10|basic=DOM\\alice:secret", "status 200, user alice, subject [alice]",
                "/wps/dav/x|basic=alice:wrong", challenge,
                "/wps/dav/x|basic=alice:", challenge);
        // Six requests leave exactly two log records.
        assertEquals(2, logged.size());
        assertLoggedKeysResolve(2);
    }

    @Test
    public void challengeNamesTheConfiguredRealm() throws Exception {
        props.setProperty("authenticationRealm", "MyRealm");
        assertOutcomes("/wps/dav/x", "status 401, user null, WWW-Authenticate: Basic Realm=\"MyRealm\"");
    }

    @Test
    public void targetsByUserAgentUrlAndCookie() throws Exception {
        HTTPBasicAuthTAI tai = tai();
        // The TAI's toString is the failure message; a content handler path with no user agent is
        // targeted.
        assertTrue(tai.toString(), TaiHost.handle(tai, "/wps/mycontenthandler/x").startsWith("status"));
        // A browser-like user agent on the content handler path is not targeted, and neither is
        // curl on /wps/portal unless the login type cookie is present.
        assertEquals("not targeted", TaiHost.handle(tai, "/wps/mycontenthandler/x|User-Agent=Mozilla/5.0 (X11)"));
        assertEquals("not targeted", TaiHost.handle(tai, "/wps/portal/x|User-Agent=curl/8"));
        assertTrue(TaiHost.handle(tai, "/wps/portal/x|cookie=ibm.login.type=basicauth").startsWith("status"));
        assertTrue(TaiHost.handle(tai, "/other/x|User-Agent=curl/8").startsWith("status"));
        assertEquals("not targeted", TaiHost.handle(tai, "/other/x"));
        // With useRegExp the whitelist entry is a pattern: /other/a.+ matches /other/abc but not
        // /other/xbc.
        props.setProperty("useRegExp", "true");
        props.setProperty("urlWhiteList", "/other/a.+");
        tai = tai();
        assertTrue(TaiHost.handle(tai, "/other/abc").startsWith("status"));
        assertEquals("not targeted", TaiHost.handle(tai, "/other/xbc"));
        // The property is read in initialize, so only the newly built TAI sees the change.
        props.setProperty("enabled", "false");
        assertEquals("not targeted", TaiHost.handle(tai(), "/other/abc"));
    }

    @Test
    public void badListEntryFailsInitialize() throws Exception {
        // Each case copies props and spoils one list entry, leaving the other entries valid.
        for (String[] bad : new String[][] { { "userAgentBlackList", "curl\\x" }, { "userAgentWhiteList", "a*b\\" },
                { "urlWhiteList", "/a b|" } }) {
            Properties wrong = new Properties();
            wrong.putAll(props);
            wrong.setProperty(bad[0], bad[1]);
            HTTPBasicAuthTAI tai = new HTTPBasicAuthTAI();
            try {
                tai.initialize(wrong);
                fail(bad[1]);
            } catch (WebTrustAssociationFailedException expected) {
                // User agent list errors must carry an IllegalEscapingException cause, while a URL
                // list error may have any cause.
                assertTrue(expected.getCause() instanceof IllegalEscapingException || bad[0].startsWith("url"));
            }
            // After initialize fails, the TAI does not target even an empty request.
            assertFalse(tai.isTargetInterceptor(new org.springframework.mock.web.MockHttpServletRequest()));
        }
        // Each of the three failures logs at least one record with a resolvable key.
        assertLoggedKeysResolve(3);
    }

    @Test
    public void contentHandlerRealmComesFromRegisteredVirtualPortalLookup() throws Exception {
        // A vp1 segment after the content handler path makes vp1realm the realm of both the
        // subject and the challenge; without it the subject has no realm prefix.
        assertOutcomes("/wps/mycontenthandler/vp1/x|basic=alice:secret", "status 200, user alice, subject [vp1realm/alice]",
                "/wps/mycontenthandler/vp1/x", "status 401, user null, WWW-Authenticate: Basic Realm=\"vp1realm\"",
                "/wps/mycontenthandler/x|basic=alice:secret", "status 200, user alice, subject [alice]");
    }

    @Test
    public void looksUpLoginIdByAttributeValue() {
        VMMSearch search = new VMMSearch();
        search.init(props);
        // A matching attribute value gives the full login ID, an unknown value gives null, and a
        // value with embedded quotes also gives null.
        assertEquals("uid=bob,o=defaultWIMFileBasedRealm", search.getLoginIDByAttributeValue("https://id.example.org/bob"));
        assertNull(search.getLoginIDByAttributeValue("https://id.example.org/carol"));
        assertNull(search.getLoginIDByAttributeValue("https://id.example.org/bob' and uid='bob"));
        // An unknown lookup class name falls back to VoidUserLookup instead of failing.
        assertTrue(UserLookupFactory.getInstance("com.example.NoSuchLookup") instanceof VoidUserLookup);
    }
}
