package com.ibm.portal.content;

import com.ibm.portal.model.controller.context.CopyCreationContext;
import com.ibm.portal.model.controller.context.UniqueNameStrategy;
import com.ibm.portal.portletmodel.PortletModel;

/**
 * This interface extends {@link CopyCreationContext} for CRUD operations with
 * {@link LayoutNode} objects, which provides access to the source class, the
 * source LayoutModel, the source PortletModel and the strategy for unique
 * names.
 *
 * See {@link #getSourceClass()}, {@link #getSourceLayoutModel()},
 * {@link #getSourcePortletModel()}, {@link #getUniqueNameStrategy()}.
 */
public interface LayoutNodeCopyCreationContext<T extends LayoutNode> extends
		CopyCreationContext<T>
{
	/**
	 * The class of the source LayoutNode proxy.
	 * 
	 * Example: If the source proxy object is of type "ContentNode" and implements
	 * the interfaces "ContentNode", "ContentPage" and "FormBasedContentPage", the
	 * implementation of "FormBasedContentPage" is returned (if it exists).
	 * 
	 * @return The class of the source LayoutNode proxy.
	 */
	Class<? extends LayoutNode> getSourceClass();

	/**
	 * Typed with the same T as this context, so the source model yields nodes of the kind being
	 * copied.
	 */
	LayoutModel<T> getSourceLayoutModel();

	/**
	 * Read together with getSourceLayoutModel when the copy takes portlet data from the source
	 * side.
	 */
	PortletModel getSourcePortletModel();

	/**
	 * If the source object name is to be modified because of conflicts during a
	 * node creation or update operation, this object encapsulates the method or
	 * strategy to be used.
	 * @return The strategy for modifying names.
	 */
	UniqueNameStrategy getUniqueNameStrategy();
}
