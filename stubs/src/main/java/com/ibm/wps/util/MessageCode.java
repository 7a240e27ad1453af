/*
 * Stand-in for the portal server's message code (portal internals, not part of this project):
 * a message ID and the key of its text in a resource bundle, formatted with MessageFormat.
 */
package com.ibm.wps.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class MessageCode {

    private final String code;
    private final String bundleName;
    private final String key;
    private final ClassLoader loader;

    public MessageCode(String code, String bundleName, String key, ClassLoader loader) {
        this.code = code;
        this.bundleName = bundleName;
        this.key = key;
        this.loader = loader;
    }

    public String formatMessage(Locale locale) {
        return formatMessage(locale, null);
    }

    /** The bundle's text for the key in the locale, with the arguments filled in; the code and key where the text is missing. */
    public String formatMessage(Locale locale, Object[] args) {
        Locale l = locale != null ? locale : Locale.getDefault();
        try {
            ResourceBundle bundle = loader != null ? ResourceBundle.getBundle(bundleName, l, loader) : ResourceBundle.getBundle(bundleName, l);
            String text = bundle.getString(key);
            return args == null ? text : new MessageFormat(text, l).format(args);
        } catch (MissingResourceException e) {
            return code + ": " + key;
        }
    }

    public String toString() {
        return code + " " + bundleName + "#" + key;
    }
}
