package com.ibm.portal.resolver;

import com.ibm.content.operations.registry.api.Context;

/**
 * Context of a request that carries cookies.
 */
public interface CookieContext extends Context {
}
