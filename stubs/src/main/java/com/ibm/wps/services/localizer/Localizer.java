// Stand-in for the portal's localizer service: the portal's default locale is the JVM's.
package com.ibm.wps.services.localizer;

import java.util.Locale;

public final class Localizer {

    private Localizer() {
    }

    public static Locale getDefault() {
        return Locale.getDefault();
    }
}
