// Stand-in for the application server's distributed object cache interface (the host's type).
package com.ibm.websphere.cache;

import java.util.Map;

/** A map shared by the members of a cluster; an entry is dropped everywhere by invalidate. */
public interface DistributedMap extends Map<Object, Object> {

    void invalidate(Object key);
}
