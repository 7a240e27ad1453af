package com.ibm.portal.model.command;

import com.ibm.portal.IterableListModel;
import com.ibm.portal.ModelException;

/**
 * Iterating the factory yields the command interfaces it lists; createCommand returns the type T
 * named by the context.
 */
public interface CommandFactory extends IterableListModel<Class<? extends Command>> 
{
    /**
     *
     * @param context
     * @param <T>
     * @return a new instance of the given context
     * @throws com.ibm.portal.ModelException
     */
    <T extends Command> T createCommand(CommandContext<T> context) throws ModelException;    
}
