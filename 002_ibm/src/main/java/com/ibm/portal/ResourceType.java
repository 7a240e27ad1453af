package com.ibm.portal;

import com.ibm.wps.util.ObjectTypeRegistry;

/**
 * A type of portal resource, known by its ordinal and its name.
 */
public class ResourceType implements ObjectType {

    private final int ordinal;

    private final String name;

    public ResourceType(int ordinal, String name) {
        this.ordinal = ordinal;
        this.name = name;
        ObjectTypeRegistry.register(ordinal, this);
    }

    public int getOrdinal() {
        return ordinal;
    }

    public String getName() {
        return name;
    }

    public String toString() {
        return name + "(" + ordinal + ")";
    }
}
