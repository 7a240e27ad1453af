package com.ibm.portal.sitemanagement.command;

import com.ibm.portal.content.ContentModelController;
import com.ibm.portal.content.ContentNode;
import com.ibm.portal.content.ModifiableContentNode;

/**
 * A SitemanagementCommandContextFactory is used to create the context of a command.
 * Only after having created a context, the context can be passed
 * on to a {@link SitemanagementCommandFactory} to generate a command.
 * <p>
 * A command context can be created by calling the <code>create##CommandContext()</code> method 
 * (see {@link #createDemoteCommandContext(ContentModelController)}, 
 * {@link #createPromoteCommandContext(ContentModelController)}, 
 * {@link #createPublishCommandContext(ContentModelController, ContentModelController)}).
 */
public interface SitemanagementCommandContextFactory {
    /**
    * Create a context for a promote command that can later be passed to a SitemanagementCommandFactory
    * to create an instance of a promote command.
    *
    * @param model         The content model controller
    * @return The command context used to initialize a promote command
    */
   public SitemanagementCommandContext<PromoteCommand> createPromoteCommandContext(ContentModelController<ContentNode, ModifiableContentNode> model) throws IllegalAccessException, InstantiationException;
   
   /**
    * Create a context for a demote command that can later be passed to a SitemanagementCommandFactory
    * to create an instance of a demote command.
    * 
    * @param model         The content model controller
    * @return The command context used to initialize a demote command
    */
   public SitemanagementCommandContext<DemoteCommand> createDemoteCommandContext(ContentModelController<ContentNode, ModifiableContentNode> model) throws IllegalAccessException, InstantiationException;
   
   /**
    * Create a context for a publish command that can later be passed to a {@link SitemanagementCommandFactory}
    * to create an instance of a publish command. The context is initialized with the source and target model
    * to publish from the source context to the target context.
    *
    * @param sourceModel   The content model controller of the source
    * @param targetModel   The content model controller of the target
    * @return The command context used to initialize a publish command
    */
   public SitemanagementCommandContext<PublishCommand> createPublishCommandContext(ContentModelController<ContentNode, ModifiableContentNode> sourceModel, ContentModelController<ContentNode, ModifiableContentNode> targetModel) throws IllegalAccessException, InstantiationException;
}
