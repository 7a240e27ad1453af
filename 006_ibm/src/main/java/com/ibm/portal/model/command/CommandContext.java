package com.ibm.portal.model.command;

/**
 * T ties a context to one command interface, so createCommand returns that type without a cast.
 */
public interface CommandContext<T extends Command>
{
    /**
     * The command class of the commands.
     *
     * @return command class
     */
    Class<T> getCommandClass();    
}
