// Stand-in for the portal server runtime: the portal's string helpers, with the members the API library calls.
package com.ibm.wps.util;

public final class StringUtils {

    private StringUtils() {
    }

    /** @return true if the string is neither null nor empty */
    public static boolean isStringNonEmpty(final String s) {
        return (s != null) && (s.length() > 0);
    }

    /** @return true for "true", "yes" or "on" (any case), else false */
    public static boolean booleanOf(final String s) {
        return (s != null) && ("true".equalsIgnoreCase(s.trim()) || "yes".equalsIgnoreCase(s.trim()) || "on".equalsIgnoreCase(s.trim()));
    }
}
