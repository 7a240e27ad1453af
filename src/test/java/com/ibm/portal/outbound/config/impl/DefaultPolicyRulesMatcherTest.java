/*
 * Scores URLs against wildcard policy rule patterns with DefaultPolicyRulesMatcher. As the
 * expected values show, a match scores the number of literal characters in the pattern, a lone
 * star scores 1, and no match scores 0. Literal pieces must appear in order without overlapping,
 * and a pattern that does not end in a star must reach the URL's end.
 */
package com.ibm.portal.outbound.config.impl;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;

import org.junit.Test;

import com.ibm.portal.outbound.config.PolicyRule;

public class DefaultPolicyRulesMatcherTest {

    private static int score(String pattern, String url) {
        // The proxy answers every PolicyRule method with the pattern, whichever getter the matcher
        // calls.
        PolicyRule rule = (PolicyRule) Proxy.newProxyInstance(PolicyRule.class.getClassLoader(),
                new Class<?>[] { PolicyRule.class }, (proxy, method, args) -> pattern);
        return new DefaultPolicyRulesMatcher(url).getMatchValue(rule);
    }

    @Test
    public void scoresUrlsAgainstWildcardPatterns() {
        assertEquals(16, score("http://host/path", "http://host/path"));
        assertEquals(12, score("http://host/*", "http://host/path"));
        assertEquals(20, score("http://*.example.com/*", "http://a.example.com/x"));
        assertEquals(0, score("http://other/*", "http://host/path"));
        // No trailing star, so the shorter pattern cannot match the longer URL.
        assertEquals(0, score("http://host/p", "http://host/path"));
        assertEquals(1, score("*", "http://host/path"));
    }

    @Test
    public void aTrailingLiteralMustEndTheUrl() {
        // xyz must end the URL: ab gives 0, while abxyz gives 1 + 1 + 3 = 5.
        assertEquals(0, score("a*b*xyz", "ab"));
        assertEquals(5, score("a*b*xyz", "abxyz"));
    }

    @Test
    public void literalsMayNotShareCharactersOfTheUrl() {
        // Both abc pieces would need the same three characters, so there is no match.
        assertEquals(0, score("abc*abc", "abc"));
        assertEquals(0, score("ab*c*bc", "abc"));
        assertEquals(0, score("*ab*ab*", "xaby"));
        // xaby holds ab only once, but xabyab holds it twice, scoring 2 + 2 = 4.
        assertEquals(4, score("*ab*ab*", "xabyab"));
    }
}
