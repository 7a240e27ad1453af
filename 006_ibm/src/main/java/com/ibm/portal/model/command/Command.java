package com.ibm.portal.model.command;

import com.ibm.portal.Disposable;

/**
 * The factory lists command interfaces as Class objects, so getCommandClass must return the
 * command interface, not the implementing class.
 */
public interface Command extends Disposable
{
    /**
     * Return the command class. This method returns the interface class of this command.
     * For example.
     * <code>
     * public class MyCommand implements RefreshPageLayoutCommand extends ...
     * {
     *      public Class getCommandClass()
     *      {
     *          return RefreshPageLayoutCommand.class
     *      }
     * }
     * </code>
     * If one interface extends another interface (e.g. MCO extends CCO) then you need to resolve this
     * in the implementation class. Take care, that only one of them have a CommandFactoryHome!
     *
     * @return the interface command class
     */
    Class<? extends Command> getCommandClass();
}
