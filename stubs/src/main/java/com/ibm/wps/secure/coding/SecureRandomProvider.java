// Stand-in for the portal server's source of secure random numbers (portal internals).
package com.ibm.wps.secure.coding;

import java.security.SecureRandom;

/** One strong random generator for the process. */
public final class SecureRandomProvider {

    private static final SecureRandom INSTANCE = new SecureRandom();

    private SecureRandomProvider() {
    }

    public static SecureRandom getInstance() {
        return INSTANCE;
    }
}
