/*
 * Scores how well a rule's URL pattern, in which * is a wildcard, matches the URL given to the
 * constructor. getMatchValue hands the rule's pattern and that URL to getMatchCount. That method
 * returns 0 for no match and 1 for a pattern that is only *. Otherwise it returns the number of
 * literal pattern characters found in the URL, checking the prefix first, then the suffix, then
 * the middle segments in order.
 */
package com.ibm.portal.outbound.config.impl;

import com.ibm.portal.outbound.config.PatternMatcher;
import com.ibm.portal.outbound.config.PolicyRule;

public class DefaultPolicyRulesMatcher implements PatternMatcher<PolicyRule> {

    /**
     * The URL is fixed for each instance, so one matcher scores many rules against the same URL.
     */
    public DefaultPolicyRulesMatcher(String urlString) {
        this.urlString = urlString;
    }

    public int getMatchValue(PolicyRule rule) {
        return getMatchCount(rule.getUrlPattern(), urlString);
    }

    protected int getMatchCount(String pattern, String pattern2) {
        int firstWC;
        int matchCnt;
        int lastPatternFound;
        matchCnt = 0;
        lastPatternFound = 0;
        // A null or empty pattern, or a null URL, never matches and scores 0.
        if (pattern == null || pattern.length() == 0 || pattern2 == null) return 0;
        // A lone wildcard matches any non-null URL but scores only 1, since it contributes no
        // literal characters.
        if ("*".equals(pattern)) return 1;
        int lastWC;
        // Without a wildcard the URL must equal the pattern exactly, and the score is the
        // pattern's full length.
        if ((firstWC = pattern.indexOf("*")) < 0) return pattern.equals(pattern2) ? pattern.length() : 0;
        lastWC = pattern.lastIndexOf("*");
        int leadingLength;
        if (firstWC > 0) {
            String pre = pattern.substring(0, firstWC);
            if (!pattern2.startsWith(pre))
                return 0;
            leadingLength = pre.length();
            matchCnt += leadingLength;
        } else
            leadingLength = 0;
        int trailingLength;
        String trail = pattern.substring(lastWC + 1);
        // the trailing literal must follow the leading one without overlapping it
        if (pattern2.length() < leadingLength + trail.length() || !pattern2.endsWith(trail))
            return 0;
        trailingLength = trail.length();
        matchCnt += trailingLength;
        // The middle segments must appear in pattern order inside the URL, with prefix and suffix
        // removed. Each search starts behind the previous segment's match.
        if (firstWC < lastWC) {
            int i = firstWC;
            // For pattern ab*c*de and URL abXcYde, the prefix scores 2 and the suffix 2 more,
            // leaving XcY as the subject.
            String subject = pattern2.substring(leadingLength, pattern2.length() - trailingLength);
            // every segment between two wildcards must occur in the middle part
            do {
                if (i == lastWC)
                    break;
                // Continuing that example, segment c lies between the two wildcards and is found
                // in XcY at index 1. The next search would start at 2, and the score becomes 5.
                i = pattern.indexOf("*", firstWC + 1);
                String segment = pattern.substring(firstWC + 1, i);
                if ((lastPatternFound = subject.indexOf(segment, lastPatternFound)) < 0)
                    return 0;
                lastPatternFound += segment.length();
                matchCnt += segment.length();
                firstWC = i;
            } while (true);
        }
        return matchCnt;
    }

    private final String urlString;
    private static final String WC_CH = "*";
    private static final String COPYRIGHT =
        "Licensed Materials - Property of Example Corp, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, " +
        "(C) Copyright Example Corp. 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

}
