package com.ibm.portal.model;

/**
 * Skin List Controller Home
 */
public interface SkinListControllerHome
{
    /**
     * The JNDI name of the object.
     * This constant is an abbreviation to SKIN_LIST_CONTROLLER_JNDI_NAME
     */
    public static final String JNDI_NAME = "portal:service/model/controller/SkinListController";

    /**
     * The JNDI name of the object.
     */
    public static final String SKIN_LIST_CONTROLLER_JNDI_NAME =
        "portal:service/model/controller/SkinListController";

    /**
     * Returns the Skin List Controller Factory object.
     *
     * @return the Skin List Controller Factory object
     */
    public SkinListControllerProvider getSkinListControllerProvider();
}
