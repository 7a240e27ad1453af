package com.ibm.portal.resolver.helper;

/**
 * Marks a service that finds its implementation through the content operations registry.
 */
public interface CORService {
}
