/*
 * Declares a read-only outbound cookie rule: the cookie names it covers, its scope, its handling
 * mode and its transformation items, plus the name and read-only flag from Administrable.
 */
package com.ibm.portal.outbound.config;

import java.util.Collection;

/**
 * Cookie Rule.
 */
public interface CookieRule extends Administrable {

    String[] getCookieNames();

    Scope getScope();

    Handling getHandling();

    Collection<CookieTransformationItem> getTransformations();

    static enum Scope {
        Application,
        System,
        User
    }

    static enum Handling {
        Block,
        Passthru,
        Wrap,
        StorePersist,
        StoreSession,
        StoreRequest
    }
}
