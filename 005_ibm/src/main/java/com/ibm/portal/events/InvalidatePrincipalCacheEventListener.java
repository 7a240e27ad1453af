package com.ibm.portal.events;

import com.ibm.portal.ObjectID;

/**
 * Told when the cached data of a principal is invalidated.
 */
public interface InvalidatePrincipalCacheEventListener {

    void invalidateCachesCalled(ObjectID principal);
}
