package com.ibm.portal.model.command;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.ModelException;
import com.ibm.portal.content.ContentModelController;
import com.ibm.portal.content.ContentNode;
import com.ibm.portal.content.ModifiableContentNode;
import com.ibm.portal.content.StaticContentPage;

import java.io.IOException;
import java.net.URISyntaxException;

/**
 * Handles refresh of the WidgetWrapper and decoration URIs based on corCacheId and entryId meta data properties.
 *
 *
 */
public interface RefreshPageLayoutCommand extends Command
{
	
	/**
     * Refresh the page layout of the given named static page.
     * This only updates the en and and en-ZZZ locale
     * @param contentPage
     * @throws ModelException 
     * @throws IOException 
     * @throws URISyntaxException 
     */
	void refresh(StaticContentPage contentPage) throws ModelException, URISyntaxException, IOException;
	
	/**
	 * Refresh the page layout of the complete node in all locales
	 * @param contentPage
	 * @throws ModelException 
	 * @throws IOException 
	 * @throws URISyntaxException 
	 */
	void fullRefresh(StaticContentPage contentPage) throws ModelException, URISyntaxException, IOException;
	
    /**
     * The context for {@link RefreshPageLayoutCommand}. 
     *
     */
    public interface ExecutionContext extends CommandContext<RefreshPageLayoutCommand>
    {
        /**
         * Same controller type parameters as InstantiateTemplateContentNodeCommand.Context, so one
         * controller instance type-checks for both contexts.
         */
        ContentModelController<ContentNode, ModifiableContentNode> getContentModelController();
        
        /**
         * COR registry context, the same type CreationContextBuilderFactory takes when building
         * IWidgetWrapper creation contexts.
         */
        Context getCorContext();
    }
}
