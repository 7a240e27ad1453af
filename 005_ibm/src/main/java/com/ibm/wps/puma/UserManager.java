package com.ibm.wps.puma;

/**
 * Manages the users of the user management; the PUMA service hands out its instance.
 */
public class UserManager extends PrincipalManager
{
    private final String defaultSearchAttribute;

    public UserManager(String defaultSearchAttribute)
    {
        this.defaultSearchAttribute = defaultSearchAttribute;
    }

    public static UserManager instance()
    {
        return getPumaService().userManagerInstance();
    }

    /**
     * The attribute that names a user, e.g. uid.
     */
    public String getDefaultSearchAttribute()
    {
        return defaultSearchAttribute;
    }
}
