package com.ibm.portal.sitemanagement.command;

/**
 * A SitemanagementCommandFactory is used to create promote, demote, and 
 * publish commands.
 * <p>
 * To create any of the three, a command factory and an appropriate command
 * context is needed.
 */
public interface SitemanagementCommandFactory {
   /**
    * Creates a new command for the defined implementation. The command is already initialized with
    * the defined context.
    * 
    * @param implementation 
    *				The interface for which the implementation is required (PromoteCommand.class, DemoteCommand.class, or PublishCommand.class).
    * @param context 
    *				The command context (one of the contexts created by using
    *        {@link SitemanagementCommandContextFactory} or an instance of
    *        {@link SitemanagementCommandContext}).
    * @return 
    *				A command
    * @throws IllegalAccessException when the command could not be initialized.
    * @throws InstantiationException when a command of a certain type can not be created.
    */
   public <T extends SitemanagementCommand> T createCommand(Class<T> implementation, SitemanagementCommandContext<? extends T> context) throws IllegalAccessException, InstantiationException;
}
