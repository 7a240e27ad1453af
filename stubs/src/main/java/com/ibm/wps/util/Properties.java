// Stand-in for the portal server's typed properties.
package com.ibm.wps.util;

public class Properties extends java.util.Properties {

    public String getString(String key, String defaultValue) {
        return getProperty(key, defaultValue);
    }

    public int getInteger(String key, int defaultValue) {
        String v = getProperty(key);
        return v == null ? defaultValue : Integer.parseInt(v.trim());
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String v = getProperty(key);
        return v == null ? defaultValue : Boolean.valueOf(v.trim()).booleanValue();
    }
}
