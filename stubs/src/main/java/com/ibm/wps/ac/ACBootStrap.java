// Stand-in for the portal's access control bootstrap: hands out the predefined action set
// (role type) of a given name.
package com.ibm.wps.ac;

import com.ibm.portal.ac.data.RoleType;

public final class ACBootStrap {

    private ACBootStrap() {
    }

    public static RoleType getActionSetImpl(final String name) {
        for (final ActionSet actionSet : ActionSet.PREDEFINED_ACTION_SETS) {
            if (actionSet.getName().equals(name)) {
                return actionSet;
            }
        }
        throw new IllegalArgumentException("No action set " + name);
    }
}
