package com.ibm.portal.resolver;

/**
 * The target that a ResolutionService resolves a URI into.
 */
public interface Resolved {
}
