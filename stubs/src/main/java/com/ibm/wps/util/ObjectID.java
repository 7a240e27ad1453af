// Stand-in for the portal server's object ID: a resource type and a number.
package com.ibm.wps.util;

public class ObjectID implements com.ibm.portal.ObjectID, java.io.Serializable {

    private final int type;

    private final long id;

    public ObjectID(int type, long id) {
        this.type = type;
        this.id = id;
    }

    public boolean equals(Object o) {
        return o instanceof ObjectID && ((ObjectID) o).type == type && ((ObjectID) o).id == id;
    }

    public int hashCode() {
        return (int) (id ^ (id >>> 32)) * 31 + type;
    }

    public String toString() {
        return type + "_" + id;
    }
}
