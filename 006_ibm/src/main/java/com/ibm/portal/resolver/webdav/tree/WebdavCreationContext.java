package com.ibm.portal.resolver.webdav.tree;

import com.ibm.portal.CreationContext;

/**
 * 
 * @param <T> the type of object the creator is creating.
 *
 */
public interface WebdavCreationContext<T> {
	/**
	 * Get the creation context of the item we are creating
	 * @return The creation context
	 */
	public CreationContext getCreationContext();
	
	/**
	 * Get the class of the node to create
	 * @return The node class
	 */
	public Class<? extends T> getNodeClass();
}
