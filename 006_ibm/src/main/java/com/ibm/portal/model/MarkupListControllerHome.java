package com.ibm.portal.model;

/**
 * Markup List Controller Home
 */
public interface MarkupListControllerHome
{
    /**
     * The JNDI name of the object.
     * This constant is an abbreviation to MARKUP_LIST_CONTROLLER_JNDI_NAME
     */
    public static final String JNDI_NAME = "portal:service/model/controller/MarkupListController";

    /**
     * The JNDI name of the object.
     */
    public static final String MARKUP_LIST_CONTROLLER_JNDI_NAME =
        "portal:service/model/controller/MarkupListController";

    /**
     * Returns the Markup List Controller Factory object.
     *
     * @return the Markup List Controller Factory object
     */
    public MarkupListControllerProvider getMarkupListControllerProvider();
}
