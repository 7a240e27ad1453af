/*
 * Stand-in for the portal server's exception helpers (portal internals): the locales the
 * portal's messages are offered in, here the JVM's default locale.
 */
package com.ibm.wps.util;

import java.util.Locale;

import com.ibm.portal.ListModel;
import com.ibm.wps.model.impl.ListModelHelper;

public final class ExceptionUtils {

    private ExceptionUtils() {
    }

    public static Locale getDefaultLocale() {
        return Locale.getDefault();
    }

    public static ListModel<Locale> getLocales() {
        return ListModelHelper.singletonListModel(getDefaultLocale());
    }
}
