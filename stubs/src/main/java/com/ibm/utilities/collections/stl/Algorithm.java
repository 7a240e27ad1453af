// Stand-in for the portal server runtime: the portal's collection algorithms.
package com.ibm.utilities.collections.stl;

public final class Algorithm {

    private Algorithm() {
    }

    /** @return true if both are null or equal */
    public static boolean equal(final Object lhs, final Object rhs) {
        return (lhs == rhs) || ((lhs != null) && lhs.equals(rhs));
    }
}
