package com.ibm.portal.resolver;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.resolver.accessors.DigestProvider;

/**
 * Context of a request that knows its digest.
 */
public interface DigestContext extends Context, DigestProvider {
}
