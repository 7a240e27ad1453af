package com.ibm.portal.auth.tai;

import java.util.regex.Pattern;

/**
 * Matches a string in one of five modes, fixed at construction. Only REGEXP mode compiles the
 * compare string; the other modes use plain String comparisons.
 */
public class PatternMatcher {
	
	private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Example Corp. 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public static final int EQUALS = 0;
	public static final int STARTS_WITH = 1;
	public static final int ENDS_WITH = 2;
	public static final int REGEXP = 3;
	public static final int MATCH_ALL = 4;
	
	//used to determine matcher mode
	private static Pattern matchesAllPattern = Pattern.compile("[*]+");
	/**
	 * One leading star followed by at least one non-star character, e.g. "*.example" gives
	 * ENDS_WITH.
	 */
	private static Pattern endsWithPattern = Pattern.compile("[*][^*]+");
	/**
	 * A trailing star not preceded by a backslash, with any earlier stars escaped as "\*", e.g.
	 * "abc*" gives STARTS_WITH. "**" also fits, which is why MATCH_ALL is tested first.
	 */
	private static Pattern startsWithPattern = Pattern.compile("(([^*]*([\\\\][*])[^*]*)*|[^*]*)[^\\\\][*]");
	/**
	 * Each repetition needs an escaped "\*", so only the empty string or text with "\*" and no
	 * bare star gives EQUALS. Star-free text falls through to REGEXP.
	 */
	private static Pattern equalsPattern = Pattern.compile("([^*]*([\\\\][*])[^*]*)*");
	
	private String patternString;
	private Pattern pattern;
	
	private int mode;
	
	/**
	 * Constructs a PatternMatcher.  The constructor requires two pieces of information: the compare string containing either a regular
	 * expression or a plain string, and the mode specifying the type of pattern to use.
	 * 
	 * If mode is {@link REGEXP} then the string provided is interpreted as a Java regular expression.
	 * If mode is {@link EQUALS} then the string is interpreted to be an exact match.
	 * If mode is {@link STARTS_WITH} then the string is interpreted to be a matching its prefix.
	 * If mode is {@link ENDS_WITH} then the string is interpreted to be a matching its suffix.
	 * If mode is {@link MATCH_ALL} then the string is ignored and all values are matched.
	 * 
	 * @param compareString
	 * @param mode
	 */
	public PatternMatcher(String compareString, int mode) {
		this.mode = mode;
		// A malformed expression throws PatternSyntaxException here rather than later in matches.
		if (mode == PatternMatcher.REGEXP) pattern = Pattern.compile(compareString);
		this.patternString = compareString;
	}
	
	/**
	 * compare must be non-null in every mode except MATCH_ALL, which never reads it.
	 */
	public boolean matches(String compare) {
		switch(mode) {
			case EQUALS: {
				return compare.equals(patternString);
			}
			case STARTS_WITH: {
				return compare.startsWith(patternString);
			}
			case ENDS_WITH: {
				return compare.endsWith(patternString);
			}
			case REGEXP: {
				return pattern.matcher(compare).matches();
			}
			case MATCH_ALL: {
				return true;
			}
		}
		// Reached only for a mode outside the five constants. The constructor does not check the
		// mode, so a bad one first fails here.
		throw new IllegalStateException("invalid mode: " + mode);
	}
	
	public String toString() {
		if (mode == MATCH_ALL) return "MATCHES_ALL";
		else return patternString + " mode=" + mode;
	}
	
	/**
	 * Determines what pattern mode is required for a given string
	 * @param compareString
	 * @return the mode
	 */
	public static int determineMatcherMode(String compareString) {
		if (matchesAllPattern.matcher(compareString).matches()) return MATCH_ALL;
		if (startsWithPattern.matcher(compareString).matches()) return STARTS_WITH;
		if (endsWithPattern.matcher(compareString).matches()) return ENDS_WITH;
		if (equalsPattern.matcher(compareString).matches()) return EQUALS;
		return REGEXP;
	}

}
