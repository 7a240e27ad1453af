/*
 * Describes how a response is cached: a key plus a caching type.
 */
package com.ibm.portal.wcm.plr;

public interface CacheSpec {

    static enum Type {
	DEFAULT, INVALIDATE_ON_LOGIN
    }

    Type getType();

    Object getCacheKey();
}
