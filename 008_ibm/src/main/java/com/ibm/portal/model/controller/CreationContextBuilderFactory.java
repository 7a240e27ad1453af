/*
 * Abstract factory that declares how creation contexts are obtained for new or copied portal
 * resources: content nodes and pages, layout nodes and controls, portlet definitions and entities,
 * iWidget wrappers, wires and decorations. One implementation lives in a static field. A subclass
 * registers it through setInstance, and callers then fetch it through getInstance, which fails
 * until that registration has happened. Each abstract method fixes only which inputs a kind of
 * context needs, while building it is left to the registered subclass.
 */
package com.ibm.portal.model.controller;

import com.ibm.content.operations.registry.api.Context;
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

public abstract class CreationContextBuilderFactory {
    private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, " +
                                                             "(C) Copyright Example Corp. 2001, 2014 - All Rights reserved. US Government " +
                                                             "Users Restricted Rights - Use, duplication or disclosure restricted by "+
                                                             "GSA ADP Schedule Contract with Example Corp.";
    /**
     * Shared by all callers and null until setInstance runs.
     */
    private static CreationContextBuilderFactory INSTANCE;
    
    /**
     * Throws IllegalStateException instead of returning null, so code that runs before
     * registration fails here rather than later with a NullPointerException.
     */
    public static CreationContextBuilderFactory getInstance(){
        if (INSTANCE == null) {
            throw new IllegalStateException("no factory implementation has been set");
        }
        return INSTANCE;
    }

    /**
     * Protected, so only subclasses or this package can register. A later call replaces the
     * earlier instance, and passing null makes getInstance throw again.
     */
    protected static void setInstance(CreationContextBuilderFactory instance){
        INSTANCE = instance;
    }
    /**
     * Protected, so instances come only from subclasses, which can then pass themselves to
     * setInstance.
     */
    protected CreationContextBuilderFactory(){
        super();
    }

    /**
     * Takes only an enabled flag; newContentPageCreationContext has the same shape for pages.
     */
    public abstract ContentNodeCreationContext newContentNodeCreationContext(
	boolean bEnabled);

    /**
     * Copy context for a content node, given its content model, a portlet model and a
     * UniqueNameStrategy.
     */
    public abstract ContentNodeCopyCreationContext<ContentNode>
                                                newContentNodeCopyCreationContext(
                                                    ContentNode node,
                                                    ContentModel<ContentNode> contentModel,
                                                    PortletModel portletModel,
                                                    UniqueNameStrategy strategy);

    /**
     * Same inputs as the content node copy, but for a layout node read from a LayoutModel.
     */
    public abstract LayoutNodeCopyCreationContext<LayoutNode>
                                                newLayoutNodeCopyCreationContext(
                                                    LayoutNode srcNode,
                                                    LayoutModel<LayoutNode> layoutModel,
                                                    PortletModel portletModel,
                                                    UniqueNameStrategy strategy);

    /**
     * Overload of the four-argument content node copy that adds a contextualSrcNode. The portlet
     * entity copy ends with the same argument.
     */
    public abstract ContentNodeCopyCreationContext<ContentNode> newContentNodeCopyCreationContext(ContentNode node, ContentModel<ContentNode> contentModel, PortletModel portletModel, UniqueNameStrategy strategy, Identifiable contextualSrcNode);
    
    /**
     * The raw Class varargs may be left out, in which case implementations receive an empty array.
     */
    public abstract <T> CopyCreationContext<T> newCopyCreationContext(T parent, Class... type);

    public abstract MetaDataCopyCreationContext<MetaDataProvider> newMetaDataCopyCreationContext(MetaDataProvider source,  List<String> names);
    
    public abstract ContentPageCreationContext newContentPageCreationContext(
	boolean bEnabled);

    /**
     * Unlike newContentPageCreationContext, this takes a source page to derive from and a hidden
     * flag instead of an enabled flag.
     */
    public abstract DerivedContentPageCreationContext
                                                newDerivedContentPageCreationContext(
                                                    boolean hidden,
                                                    ContentPage source);
    
    public abstract IdentifiableCreationContext newIdentifiableCreationContext(ObjectID parent);
    
    /**
     * Parent comes first here, then component.
     */
    public abstract LayoutControlCreationContext newLayoutControlCreationContext(Identifiable parent,
            Identifiable component);
    
    /**
     * Order differs from newLayoutControlCreationContext: component comes before parent, then
     * clone. All three are Identifiable, so the compiler cannot catch a swap.
     */
    public abstract DerivedLayoutControlCreationContext newDerivedLayoutControlCreationContext(Identifiable component, Identifiable parent,
            Identifiable clone);
    
    public abstract PortletDefinitionCloningContext newPortletDefinitionCloningContext(ObjectID srcOID, 
	Identifiable parent);
    /**
     * Takes a java.net.URI and returns the base IWidgetWrapperCreationContext. The two URL
     * variants take a String and return IWidgetWrapperURLCreationContext.
     */
    public abstract IWidgetWrapperCreationContext newIWidgetWrapperURICreationContext(Context parent, URI uri);
    
    public abstract IWidgetWrapperURLCreationContext newIWidgetWrapperURLCreationContext(Context parent, String url);
    
    /**
     * Same as the two-argument URL variant plus an externalID.
     */
    public abstract IWidgetWrapperURLCreationContext newIWidgetWrapperURLCreationContext(Context parent, 
	String url, ObjectID externalID);
	
	/**
	 * Builds from a definition ID under a parent, whereas newPortletEntityCopyCreationContext
	 * starts from an existing entity.
	 */
	public abstract PortletEntityCreationContext newPortletEntityCreationContext(
    ObjectID definitionID,
    Identifiable parent);
    
    public abstract PortletEntityCopyCreationContext newPortletEntityCopyCreationContext(PortletEntity source, PortletModel portletModel, UniqueNameStrategy strategy, Identifiable contextualSrcNode);

    /**
     * All six arguments are Identifiable, so callers must keep the order producer, consumer,
     * resource, targetResource, layoutNode, targetLayoutNode by hand.
     */
    public abstract WireCreationContext newWireCreationContext(Identifiable producer,
                                                          Identifiable consumer,
                                                          Identifiable resource,
                                                          Identifiable targetResource,
                                                          Identifiable layoutNode,
                                                          Identifiable targetLayoutNode);
    
    /**
     * Same as the six-argument form without targetResource.
     */
    public abstract WireCreationContext newWireCreationContext(Identifiable producer,
                                                          Identifiable consumer,
                                                          Identifiable resource,
                                                          Identifiable layoutNode,
                                                          Identifiable targetLayoutNode);
    
    /**
     * Theme and skin are given only as strings.
     */
    public abstract  DecorationCreationContext newDecorationCreationContext(String theme, String skin);
    
	/**
	 * Merges any number of contexts into one; calling with no arguments passes an empty array.
	 */
	public abstract CreationContext combine(CreationContext... creationContext);
}
