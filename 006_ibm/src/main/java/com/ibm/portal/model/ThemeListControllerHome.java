package com.ibm.portal.model;

/**
 * Theme List Controller Home
 */
public interface ThemeListControllerHome
{
    /**
     * The JNDI name of the object.
     * This constant is an abbreviation to THEME_LIST_CONTROLLER_JNDI_NAME
     */
    public static final String JNDI_NAME = "portal:service/model/controller/ThemeListController";

    /**
     * The JNDI name of the object.
     */
    public static final String THEME_LIST_CONTROLLER_JNDI_NAME =
        "portal:service/model/controller/ThemeListController";

    /**
     * Returns the Theme List Controller Factory object.
     *
     * @return the Theme List Controller Factory object
     */
    public ThemeListControllerProvider getThemeListControllerProvider();
}
