package com.ibm.portal.model.controller;

import com.ibm.portal.CreationContext;
import com.ibm.portal.Identifiable;
import com.ibm.portal.IdentifiableCreationContext;
import com.ibm.portal.MetaDataProvider;
import com.ibm.portal.ObjectID;
import com.ibm.portal.admin.DecorationCreationContext;
import com.ibm.portal.content.ContentModel;
import com.ibm.portal.content.ContentNode;
import com.ibm.portal.content.ContentNodeCopyCreationContext;
import com.ibm.portal.content.ContentNodeCreationContext;
import com.ibm.portal.content.ContentPage;
import com.ibm.portal.content.ContentPageCreationContext;
import com.ibm.portal.content.DerivedContentPageCreationContext;
import com.ibm.portal.content.DerivedLayoutControlCreationContext;
import com.ibm.portal.content.LayoutControlCreationContext;
import com.ibm.portal.content.LayoutModel;
import com.ibm.portal.content.LayoutNode;
import com.ibm.portal.content.LayoutNodeCopyCreationContext;
import com.ibm.portal.model.controller.context.CopyCreationContext;
import com.ibm.portal.model.controller.context.MetaDataCopyCreationContext;
import com.ibm.portal.model.controller.context.TemplatingCreationContext;
import com.ibm.portal.model.controller.context.UniqueNameStrategy;
import com.ibm.portal.portlet.IWidgetWrapperCreationContext;
import com.ibm.portal.portlet.IWidgetWrapperURLCreationContext;
import com.ibm.portal.portlet.PortletDefinitionCloningContext;
import com.ibm.portal.portlet.PortletEntityCopyCreationContext;
import com.ibm.portal.portlet.PortletEntityCreationContext;
import com.ibm.portal.portletmodel.PortletEntity;
import com.ibm.portal.portletmodel.PortletModel;
import com.ibm.portal.wire.WireCreationContext;

import java.net.URI;
import java.util.List;

/**
*
* The <code>CreationContextBuilderFactory</code> provides a singleton instance for creating and combining
* the different types of {@link com.ibm.portal.CreationContext}s.
* 
*
*/
public abstract class CreationContextBuilderFactory
{
    @SuppressWarnings("unused")
    private static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft, " + //$NON-NLS-1$
            "5724-E76, 5724-E77, 5724-I29 and 5655-Y16, " + //$NON-NLS-1$
            "(C) Copyright Examplesoft Corp. 2001, 2014 - All Rights reserved. " + //$NON-NLS-1$
            "US Government Users Restricted Rights - " + //$NON-NLS-1$
            "Use, duplication or disclosure restricted by " + //$NON-NLS-1$
            "GSA ADP Schedule Contract with Examplesoft Corp."; //$NON-NLS-1$  
    
    /**
     * Starts null and stays null until a subclass calls setInstance. The field is neither volatile
     * nor synchronized, so install the instance during startup, before other threads call
     * getInstance.
     */
    private static CreationContextBuilderFactory INSTANCE = null;

    /**
     * Kind of singleton instance. If called before a factory instance has been installed on the
     * the {@link CreationContextBuilderFactory#setInstance(CreationContextBuilderFactory)} method,
     * an IllegalStateException will be thrown.
     *
     * @throws IllegalStateException if factory instance has not been installed before.
     * @return the factory instance
     */
	public static CreationContextBuilderFactory getInstance() {
		  // Throws instead of returning null, so callers never need to null-check the result. A
		  // call made before setInstance means startup ran in the wrong order.
		  if (INSTANCE == null) {
			  throw new IllegalStateException("no factory implementation has been set"); //$NON-NLS-1$
		  } else {
			  // Every abstract builder method is reached through this object. Each call returns
			  // the same instance until setInstance replaces it.
			  return INSTANCE;
		  }
	}
	
    /**
     * Installs a factory instance.
     *
     * @param factory the factory instance
     */
	protected static void setInstance(CreationContextBuilderFactory factory) {
		// Replaces any earlier instance without a check. Passing null puts the factory back in the
		// uninstalled state, and getInstance throws again.
		INSTANCE = factory;
	}
	
	/**
	 * Protected, so only subclasses can be created. Subclasses and same-package code are also the
	 * only callers allowed to use setInstance.
	 */
	protected CreationContextBuilderFactory()
	{
	}
    
    /**
     * Combined {@link com.ibm.portal.CreationContext}s to one.
     *
     * @param ccos the creation contexts
     * @return the combined instance
     */
    public abstract CreationContext combine(CreationContext... ccos);    
    
    /**
     * @param dereference whether or not any references should be dereferenced
     * @return the content node creation context
     */
    public abstract ContentNodeCreationContext newContentNodeCreationContext(boolean dereference);
    
    /**
     *
     * @param sourceNode
     * @param targetModel 
     * @param portletModel
     * @param nameStrategy a unique name strategy
     * @return the content node copy creation context
     */
    public abstract ContentNodeCopyCreationContext<ContentNode> newContentNodeCopyCreationContext(
    		ContentNode sourceNode, ContentModel<ContentNode> targetModel, PortletModel portletModel, UniqueNameStrategy nameStrategy);
    
    /**
     * 
     * @param sourceNode
     * @param targetModel
     * @param portletModel
     * @param nameStrategy 
     * @return 
     */
    public abstract LayoutNodeCopyCreationContext<LayoutNode> newLayoutNodeCopyCreationContext(
    		LayoutNode sourceNode, LayoutModel<LayoutNode> targetModel, PortletModel portletModel, UniqueNameStrategy nameStrategy);
    
    /**
     * Creates a new context for a new ContentNode with "extended" wire definitions.
     *
     * @param sourceNode the content node definition to copy.
     * @param targetModel the model that is used for the copy operation. 
     * @param portletModel the portlet model used by the source PortletDefinition.
     * @param nameStrategy the unique name strategy. 
     * @param parent the parent that should be set.
     * @return the content node copy creation context.
     */
    public abstract ContentNodeCopyCreationContext<ContentNode> newContentNodeCopyCreationContext(
    		ContentNode sourceNode, ContentModel<ContentNode> targetModel, PortletModel portletModel, UniqueNameStrategy nameStrategy, Identifiable parent);
    
    /**
     * Creates a new context based on an instance of a {@link CopyCreationContext}.
     *
     * @param object the copied object
     * @param interfaces the interfaces of this object
     * @return a {@link CopyCreationContext}
     */
    public abstract <T> CopyCreationContext<T> newCopyCreationContext(T object,Class... interfaces);
     
    /**
     * 
     * @param objectWithMetaData 
     * @param elementsToExclude 
     * @return a new {@link MetaDataCopyCreationContext} instance
     */
    public abstract MetaDataCopyCreationContext<MetaDataProvider> newMetaDataCopyCreationContext(
    		MetaDataProvider objectWithMetaData, List<String> elementsToExclude);

    /**
     * Creates a new {@link com.ibm.portal.content.ContentPageCreationContext} instance.
     * 
     * @param checkName whether or not the name should be checked
     * @return a new instance of {@link com.ibm.portal.content.ContentPageCreationContext}
     */
    public abstract ContentPageCreationContext newContentPageCreationContext(boolean checkName);

    /**
     * 
     * @param checkName Whether or not the name should be checked.
     * @param baseNode The base node of the derived page.
     * @return a new instance of {@link com.ibm.portal.content.DerivedContentPageCreationContext}
     */
	public abstract DerivedContentPageCreationContext newDerivedContentPageCreationContext(boolean checkName,
			ContentPage baseNode);
	/**
	 * @param id the identifiable id for resolution
	 * @return a id only builder context
	 */
	public abstract IdentifiableCreationContext newIdentifiableCreationContext(ObjectID id);
	
	/**
	 * @param parent the parent to set or null
	 * @param layout 
	 * @return a new layout control context
	 */
	public abstract LayoutControlCreationContext newLayoutControlCreationContext(Identifiable parent,Identifiable layout);
	/**
     * 
	 * @param parent the parent to set or null
	 * @param layout  
	 * @param baseControl the base control
	 * @return a new derived layout control context
	 */
	public abstract DerivedLayoutControlCreationContext newDerivedLayoutControlCreationContext(Identifiable parent,Identifiable layout, Identifiable baseControl);
	
	/**
	 *
	 * @param id of the source portlet.
	 * @param application
     * 
	 * @return a new portlet definition creation context
	 */
	public abstract PortletDefinitionCloningContext newPortletDefinitionCloningContext(ObjectID id, Identifiable application);

	/**
	 * Creates a portlet model context for a PDK URI. 
	 *
	 * @param corContext the COR context.
	 * @param url a resolved PDK URL.
     * 
	 * @return a portlet model context
	 */
	public abstract IWidgetWrapperCreationContext newIWidgetWrapperURICreationContext(com.ibm.content.operations.registry.api.Context corContext, URI url);

	/**
	 * Creates a portlet model context for a PDK URI which is looked up in the
     * cor. If there is no entry for this URI, then a new one is created if a
     * ContentOperationFactoryRegistryContext is available. 
	 *
	 * @param corContext the COR context. 
	 * @param url a resolved PDK URL.
     * 
	 * @return a portlet model context
	 */
	public abstract IWidgetWrapperURLCreationContext newIWidgetWrapperURLCreationContext(com.ibm.content.operations.registry.api.Context corContext, String url);
	
	/**
	 * Creates a portlet model context for a PDK URL. 
	 *
	 * @param corContext the COR context.
	 * @param url a resolved PDK URL.
	 * @param srcEntityId which points to the new portlet entity. Can be null.
     * 
	 * @return a portlet model context
	 */
	public abstract IWidgetWrapperURLCreationContext newIWidgetWrapperURLCreationContext(com.ibm.content.operations.registry.api.Context corContext, String url, ObjectID srcEntityId);
	    
    /**
     *
     * @param id the sources entity id, may be null.
     * @param page of this entity.
     * @return a portlet entity creation context
     */
    public abstract PortletEntityCreationContext newPortletEntityCreationContext(ObjectID id, Identifiable page);
    
    /**
     *
     * @param sourceEntity to copy
     * @param targetModel target model
     * @param uniqueNameStrategy 
     * @param parent the parent to "refer" to
     * @return the portlet entity copy creation context
     */
    public abstract PortletEntityCopyCreationContext newPortletEntityCopyCreationContext(
    		PortletEntity sourceEntity, PortletModel targetModel, UniqueNameStrategy uniqueNameStrategy, Identifiable parent);

    /**
     * @param wireId The id of the wire to create.
     * @param fromId The id of the source entity.
     * @param fromOutput The id of the source entity output definition.
     * @param toId The id of the target entity.
     * @param toInput The id of the target entity input definition.
     * @param page The page in which the wire should be created / is associated with.
     * @return a new wire creation context
     */
    public abstract WireCreationContext newWireCreationContext(Identifiable wireId, Identifiable fromId, Identifiable fromOutput, Identifiable toId, Identifiable toInput, Identifiable page);
    
    /**
     * @param wireId The id of the wire to create.
     * @param fromId The id of the source entity.
     * @param fromOutput The id of the source entity output definition.
     * @param toId The id of the target entity.
     * @param toInput The id of the target entity input definition.
     * @return a new wire creation context
     */
    public abstract WireCreationContext newWireCreationContext(Identifiable wireId, Identifiable fromId, Identifiable fromOutput, Identifiable toId, Identifiable toInput);
    
    /**
     * Creates a new decoration creation context.
     *
     * @param property the name of the property to decorate.
     * @param decoration the new decoration value.
     * @return a new decoration creation context
     */
    public abstract DecorationCreationContext newDecorationCreationContext(String property, String decoration);
    
    /**
     * Creates a new templating creation context.
     * 
     * @param wasATemplateNode true if the original {@link ContentNode} was a template node.
     * @return the {@link TemplatingCreationContext}
     */
    public abstract TemplatingCreationContext newTemplatingCreationContext(boolean wasATemplateNode);
}
