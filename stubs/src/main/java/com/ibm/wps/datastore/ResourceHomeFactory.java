// Stand-in for the portal server's factory of database homes: one home per class.
package com.ibm.wps.datastore;

import java.util.HashMap;
import java.util.Map;

public final class ResourceHomeFactory {

    private static final Map<Class<?>, Object> HOMES = new HashMap<Class<?>, Object>();

    private ResourceHomeFactory() {
    }

    public static synchronized Object getResourceHome(Class<?> type, Object context) {
        Object home = HOMES.get(type);
        if (home == null) {
            try {
                HOMES.put(type, home = type.newInstance());
            } catch (Exception e) {
                throw new IllegalArgumentException("No home for " + type, e);
            }
        }
        return home;
    }
}
