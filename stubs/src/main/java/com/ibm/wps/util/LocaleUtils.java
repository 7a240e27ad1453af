// Stand-in for the portal server's locale helpers.
package com.ibm.wps.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class LocaleUtils {

    private LocaleUtils() {
    }

    /** Parses a comma-separated list such as "de_DE, en-US, fr" into locales. */
    public static Locale[] parseLocales(String list) {
        List<Locale> result = new ArrayList<Locale>();
        for (String tag : list.split(",")) {
            String[] p = tag.trim().split("[_-]");
            if (p[0].length() > 0) {
                result.add(new Locale(p[0], p.length > 1 ? p[1] : "", p.length > 2 ? p[2] : ""));
            }
        }
        return result.toArray(new Locale[result.size()]);
    }
}
