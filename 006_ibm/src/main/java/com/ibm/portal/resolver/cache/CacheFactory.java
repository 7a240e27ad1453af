package com.ibm.portal.resolver.cache;

/**
 * Factory of the resolver caches.
 */
public interface CacheFactory {
}
