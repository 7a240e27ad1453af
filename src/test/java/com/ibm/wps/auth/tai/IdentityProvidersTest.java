/*
 * Runs OpenID and Facebook sign-ins through one IdpHost built from stubs/identity-providers before
 * the tests and stopped after them, so every test talks to the same local providers. Each run call
 * takes a colon-separated string (protocol, service, user, password and an optional mode such as
 * tamper or replay) and returns the result's text, which the tests match against expected strings.
 * The OpenID checks also read getReturnedTo, which reflects the run just before it. The last test
 * drives JsonParser directly on literal JSON.
 */
package com.ibm.wps.auth.tai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

import com.ibm.portal.auth.tai.AuthProviderNotAccessedException;
import com.ibm.wps.auth.tai.host.IdpHost;

/** OpenID and Facebook sign-in under the identity-provider host stand-in, against the local providers of stubs/identity-providers. */
public class IdentityProvidersTest {

    /**
     * Static because JUnit's class-level setup and teardown methods are static; every test in the
     * class shares it.
     */
    private static IdpHost host;

    @BeforeClass
    public static void startProviders() throws Exception {
        host = new IdpHost(new File("stubs/identity-providers"));
    }

    @AfterClass
    public static void stopProviders() {
        host.stop();
    }

    @Test
    public void openIdLoginReturnsUserAndAttributes() throws Exception {
        String result = host.run("openid:localop:alice:secret");
        // The port is matched with \d+ because the local provider's port is not fixed, and the
        // attribute map is matched loosely so the next line can check its entries in any order.
        assertTrue(result, result.matches("OpenIDResultImpl \\[user=http://127.0.0.1:\\d+/user/alice, attributes=\\{.*\\}\\] service localop"));
        assertTrue(result, result.contains("mail=alice@example.org") && result.contains("cn=Alice Example"));
        // getReturnedTo describes the last run, so this check has to come right after the alice
        // run and before the bob run below.
        assertTrue(host.getReturnedTo(), host.getReturnedTo().startsWith("http://localhost/wps/portal/login?uri=login:openid&oid_digest="));
        // The localsreg service hands back only the mail attribute for bob, so the map holds a
        // single entry.
        assertTrue(host.run("openid:localsreg:bob:b0b").contains("/user/bob, attributes={mail=bob@example.org}] service localsreg"));
    }

    @Test
    public void tamperedReplayedOrUnreachableOpenIdFails() throws Exception {
        try {
            host.run("openid:localop:alice:secret:tamper");
            fail();
        } catch (VerificationFailedException expected) {
            assertEquals("Local signature verification failed", expected.getMessage());
        }
        // A replayed response does not throw as the tampered one does; run returns the text "not
        // verified" instead.
        assertEquals("not verified", host.run("openid:localop:alice:secret:replay"));
        try {
            host.run("openid:down:alice:secret");
            fail();
        } catch (AuthProviderNotAccessedException expected) {
            // the endpoint's port has no listener
        }
        try {
            host.run("openid:unknown:alice:secret");
            fail();
        } catch (AuthProviderNotAccessedException expected) {
            // no endpoint is configured for the service
        }
    }

    @Test
    public void facebookLoginExchangesCodeAndMapsAttributes() throws Exception {
        assertEquals("FacebookResultImpl [user=10001, attributes={mail=alice@example.org, cn=Alice Example}] service facebook",
                host.run("facebook:alice:secret"));
        // Checks isExpectedResponse directly on a provider initialized with only an app_id: a
        // request counts as the provider's response only once it carries a code parameter.
        FaceBookProviderImpl provider = new FaceBookProviderImpl();
        Properties props = new Properties();
        props.setProperty("app_id", "1");
        provider.initialize("facebook", props);
        MockHttpServletRequest req = new MockHttpServletRequest();
        assertFalse(provider.isExpectedResponse(req, IdpHost.END_OF_CHAIN));
        req.addParameter("code", "c");
        assertTrue(provider.isExpectedResponse(req, IdpHost.END_OF_CHAIN));
    }

    @Test
    public void jsonParserReadsNestedValuesAndEndingBackslashesAndRejectsGarbage() throws Exception {
        JsonParser parser = new JsonParser();
        // The Java literal unescapes to {"id":"7","location":{"name":"Ber\"lin"},"n":12}, which
        // puts an escaped quote inside a nested string and a bare number that getValue returns as
        // the text 12.
        parser.parse("{\"id\":\"7\",\"location\":{\"name\":\"Ber\\\"lin\"},\"n\":12}");
        assertEquals("7", parser.getValue("id"));
        assertEquals("Ber\"lin", parser.getValue("location/name"));
        assertEquals("12", parser.getValue("n"));
        // In JSON the dir value is "C:\\", a string ending in one escaped backslash, so that
        // backslash must not be read as escaping the closing quote; the array, with a "]" inside
        // one of its strings, comes back as raw JSON text.
        parser.parse("{\"a\":{\"b\":{\"c\":\"d\"},\"e\":\"f\"},\"tags\":[\"x\",\"y]\"],\"dir\":\"C:\\\\\",\"g\":\"h\"}");
        assertEquals("d", parser.getValue("a/b/c"));
        assertEquals("f", parser.getValue("a/e"));
        assertEquals("[\"x\",\"y]\"]", parser.getValue("tags"));
        assertEquals("C:\\", parser.getValue("dir"));
        assertEquals("h", parser.getValue("g"));
        // One input ends inside the key and the other inside a string value; each must raise
        // IOException rather than yield a partial result.
        for (String garbage : new String[] {"{\"id\"", "{\"id\":\"10001"}) {
            try {
                parser.parse(garbage);
                fail(garbage);
            } catch (IOException expected) {
                // not JSON, or cut off inside a value
            }
        }
    }
}
