/*
 * Checks the two rule contexts of the policy manager. HttpRequestRuleContext takes its ID from the
 * portal session cookie of a servlet request and exposes the request as its context.
 * MapRequestContext takes its ID from the map entry under UNIQUE_TARGET_IDENTIFIER, and setId
 * replaces it.
 */
package com.ibm.policy.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;

import javax.servlet.http.Cookie;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

import com.ibm.wps.services.config.Config;

public class RuleContextTest {

    @Test
    public void httpContextGivesTheSessionCookieValueWhateverTheNameCase() {
        MockHttpServletRequest request = new MockHttpServletRequest();
        // The lower-case cookie comes before the exact-case one and getId returns session-1, so
        // the cookie name is matched ignoring case and the first match wins.
        request.setCookies(new Cookie("other", "x"),
                new Cookie(Config.PORTAL_SESSION_COOKIE_NAME.toLowerCase(), "session-1"),
                new Cookie(Config.PORTAL_SESSION_COOKIE_NAME, "session-2"));
        HttpRequestRuleContext context = new HttpRequestRuleContext(request);
        assertEquals("session-1", context.getId());
        assertEquals(Collections.singletonList(request), context.getContext());
        // A request without cookies gives a null ID.
        assertNull(new HttpRequestRuleContext(new MockHttpServletRequest()).getId());
    }

    @Test
    public void mapContextGivesTheStoredId() {
        MapRequestContext context = new MapRequestContext(
                Collections.singletonMap(MapRequestContext.UNIQUE_TARGET_IDENTIFIER, "target-1"));
        assertEquals("target-1", context.getId());
        context.setId("target-2");
        assertEquals("target-2", context.getId());
    }
}
