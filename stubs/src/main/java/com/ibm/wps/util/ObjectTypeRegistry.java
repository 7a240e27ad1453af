// Stand-in for the portal server's registry of resource types by ordinal.
package com.ibm.wps.util;

import com.ibm.portal.ObjectType;

import java.util.HashMap;
import java.util.Map;

public final class ObjectTypeRegistry {

    private static final Map<Integer, ObjectType> TYPES = new HashMap<Integer, ObjectType>();

    private ObjectTypeRegistry() {
    }

    public static synchronized ObjectType fromInt(int ordinal) {
        return TYPES.get(ordinal);
    }

    public static synchronized void register(int ordinal, ObjectType type) {
        TYPES.put(ordinal, type);
    }
}
