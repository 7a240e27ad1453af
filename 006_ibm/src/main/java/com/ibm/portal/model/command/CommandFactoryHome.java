package com.ibm.portal.model.command;

public interface CommandFactoryHome
{
    /**
     * JNDI name used to look up this home, which then supplies the CommandFactory.
     */
    public static final String JNDI_NAME = "portal:service/model/CommandFactoryHome";    

    /**
     * @return the command factory instance
     */
    CommandFactory getCommandFactory();    
}
