package com.ibm.portal.resolver.webdav.tree;

import com.ibm.portal.Modifiable;

/**
 * <p>A WebdavTreeController variant for a controller that supports copying.</p>
 *
  * <p>Note that over-writing an existing object is part of the copy operation.</p>
 *
 * @param <T> The type of model object this controller operates on
 * @param <M> The type of modifiable object this controller C/U/Ds
 *
 */
public interface WebdavCopyableTreeModelController<T, M extends Modifiable> extends WebdavTreeModelController<T, M> {
    /**
     * Create a copy context.
     * @param newName the name of the resource to be copied to, may be <code>null</code>
     * @param source data the data source. Never <code>null</code>.
     * @param targetParent the target parent. Never <code>null</code>.
     * @return the creation context, or <code>null</code> if copy should be ignored
     */
    WebdavCopyContext<T> createCopyContext(final String newName, final T source, final T targetParent);
}
