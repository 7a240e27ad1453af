/*
 * Declares a command that instantiates a template content node into a target node, plus the nested
 * context from which a CommandFactory creates it. The context bundles what the command works with:
 * the content model, the portlet model, a content model controller and a unique name strategy.
 */
package com.ibm.portal.model.command.instantiation;

import com.ibm.portal.ModelException;
import com.ibm.portal.content.ContentModel;
import com.ibm.portal.content.ContentModelController;
import com.ibm.portal.content.ContentNode;
import com.ibm.portal.content.ModifiableContentNode;
import com.ibm.portal.model.command.Command;
import com.ibm.portal.model.command.CommandContext;
import com.ibm.portal.model.controller.context.UniqueNameStrategy;
import com.ibm.portal.portletmodel.PortletModel;
import com.ibm.portal.serialize.SerializationException;

import java.io.IOException;

public interface InstantiateTemplateContentNodeCommand extends Command
{
    public void instantiatingTemplateContentNode(ContentNode templateNode, ContentNode targetNode) 
        throws ModelException, SerializationException, IOException;
        
    
    /**
     * The generic argument binds this context to InstantiateTemplateContentNodeCommand, so
     * createCommand given this context returns that command type directly.
     */
    public interface Context extends CommandContext<InstantiateTemplateContentNodeCommand>
    {
        ContentModel<ContentNode> getContentModel();

        PortletModel getPortletModel();

        ContentModelController<ContentNode, ModifiableContentNode> getContentModelController(); 

        UniqueNameStrategy getUniqueNameStrategie();
    }
}
