package com.ibm.portal.content;

import com.ibm.portal.ActiveFlag;
import com.ibm.portal.DataException;
import com.ibm.portal.Identifiable;
import com.ibm.portal.InvalidatableTreeModel;
import com.ibm.portal.ListModel;
import com.ibm.portal.ModelException;
import com.ibm.portal.ObjectID;
import com.ibm.portal.SearchableTreeModel;
import com.ibm.portal.TimeStamped;
import com.ibm.portal.admin.Theme;
import com.ibm.portal.wire.WireModelProvider;

/**
 * A tree model of all the layout nodes that build a dynamic page.
 * The LayoutModel allows to access the root nodes.
 * 
 * @param <E>
 *            {@link LayoutNode} or a subclass
 */
public interface LayoutModel<E extends Object & LayoutNode> extends InvalidatableTreeModel<E>,
		SearchableTreeModel<E>, ActiveFlag, ShareableFlag, BookmarkableFlag,
		ThemeProvider, TimeStamped, Identifiable, WireModelProvider
{
	public boolean isDeletable(E node);

	public boolean getDeletableFlag(E node);

	public boolean isModifiable(E node);

	public boolean getModifiableFlag(E node);

	public boolean isAllPortletsAllowed();

	public boolean getAllPortletsAllowedFlag();

	/**
	 * Unlike the flag getters above, reading the allowed-portlet lists can fail with
	 * DataException, so callers must handle a failed data read here and in getAllAllowedPortlets.
	 */
	public ListModel<ObjectID> getAllowedPortlets() throws DataException;
	
	public ListModel<ObjectID> getAllAllowedPortlets() throws DataException;
	
	public boolean hasContainerChild(E node);

	public boolean hasControlChild(E node);

	/**
	 * Get the object ID of this entity.
	 * 
	 * @return the object ID, if not known, returns {@link ObjectID#EMPTY_OBJECT_ID}.
	 */
	@Override
	public ObjectID getObjectID();

	/**
	 * Is this entity active in the system?
	 * 
	 * @return <code>true</code>, if this entry is marked as active,
	 *         <code>false</code> otherwise
	 * @throws ModelException
	 *             if an unexpected exception occurs
	 */
	@Override
	public boolean isActive() throws ModelException;
	
	/**
	 * Flag if this entity can be shared to others.
	 * @return <code>true</code> if this entity can be shared even if it has a protection set.
	 */
	@Override
	boolean isShareable();
	/**
	 * Redeclared from BookmarkableFlag with no throws clause, so an implementation cannot throw
	 * checked exceptions from it.
	 */
	@Override
	boolean isBookmarkable();
	/**
	 * Same for ThemeProvider: no checked exception may escape getTheme.
	 */
	@Override
	Theme getTheme();
}
