// Stand-in for the portal server's well-known object IDs.
package com.ibm.wps.util;

public final class ObjectIDConstants {

    private ObjectIDConstants() {
    }

    /** Resource type of users. */
    public static final int USER_TYPE = 1;

    public static final ObjectID ANONYMOUS_USER = new ObjectID(USER_TYPE, 0);
}
