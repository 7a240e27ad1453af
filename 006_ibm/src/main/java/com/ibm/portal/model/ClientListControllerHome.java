package com.ibm.portal.model;

/**
 * Client List Controller Home
 */
public interface ClientListControllerHome
{
    /**
     * The JNDI name of the object.
     * This constant is an abbreviation to CLIENT_LIST_CONTROLLER_JNDI_NAME
     */
    public static final String JNDI_NAME = "portal:service/model/controller/ClientListController";

    /**
     * The JNDI name of the object.
     */
    public static final String CLIENT_LIST_CONTROLLER_JNDI_NAME =
        "portal:service/model/controller/ClientListController";

    /**
     * Returns the Client List Controller Factory object.
     *
     * @return the Client List Controller Factory object
     */
    public ClientListControllerProvider getClientListControllerProvider();
}
