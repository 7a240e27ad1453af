// Stand-in for the portal's access control: the predefined action sets (roles), each a role
// type named by its key and ranked from the most (ADMIN) to the least powerful.
package com.ibm.wps.ac;

import com.ibm.portal.ListModel;
import com.ibm.portal.ac.data.RoleType;
import com.ibm.wps.model.impl.ListModelHelper;

import java.util.Locale;

public final class ActionSet implements RoleType {

    public static final ActionSet[] PREDEFINED_ACTION_SETS = {
        new ActionSet("ADMIN", 0), new ActionSet("SECURITY_ADMIN", 1), new ActionSet("DELEGATOR", 2),
        new ActionSet("CAN_RUN_AS_USER", 3), new ActionSet("MANAGER", 4), new ActionSet("EDITOR", 5),
        new ActionSet("MARKUP_EDITOR", 6), new ActionSet("CONTRIBUTOR", 7), new ActionSet("PRIVILEGED_USER", 8),
        new ActionSet("USER", 9), new ActionSet("REVIEWER", 10), new ActionSet("DRAFT_CREATOR", 11) };

    private final String name;

    private final int rank;

    private ActionSet(final String name, final int rank) {
        this.name = name;
        this.rank = rank;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean implies(final RoleType that) {
        return rank <= ((ActionSet) that).rank;
    }

    @Override
    public int compareTo(final RoleType other) {
        return rank - ((ActionSet) other).rank;
    }

    /**
     * The title is the key for every locale, getDescription always gives null, and English is the
     * only locale, whereas the portal gives localized texts.
     */
    @Override
    public String getTitle(final Locale locale) {
        return name;
    }

    @Override
    public String getDescription(final Locale locale) {
        return null;
    }

    @Override
    public ListModel<Locale> getLocales() {
        return ListModelHelper.singletonListModel(Locale.ENGLISH);
    }

    @Override
    public String toString() {
        return name;
    }
}
