/*
 * Stand-in for the portal server's configuration service (portal internals): values come from
 * system properties.
 */
package com.ibm.wps.services.config;

public final class Config {

    public static final String PORTAL_SESSION_COOKIE_NAME = System.getProperty("portal.session.cookie.name", "JSESSIONID");

    private static final Parameters PARAMETERS = new Parameters();

    private Config() {
    }

    public static Parameters getParameters() {
        return PARAMETERS;
    }

    /** The configuration values. */
    public static final class Parameters {

        public boolean getBoolean(String name, boolean defaultValue) {
            String v = System.getProperty(name);
            return v == null ? defaultValue : Boolean.parseBoolean(v.trim());
        }
    }
}
