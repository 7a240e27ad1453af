package com.ibm.portal.resolver.data;

/**
 * A data source that knows whether its data depends on the user.
 */
public interface UserContextDataSource extends DataSource {

    /** It is not known whether the data source depends on the user. */
    public static final Boolean USER_CONTEXT_UNKNOWN = null;

    /** @return TRUE if the data depends on the user, FALSE if not, USER_CONTEXT_UNKNOWN if not known */
    Boolean isPrivate();

}
