package com.ibm.portal.resolver.webdav.tree;

import com.ibm.portal.Modifiable;

import java.io.IOException;
import java.net.URI;

/**
 * A WebdavTreeController variant for a model that supports locking.
 *
 * @param <T> The type of model object this controller operates on
 * @param <M> The type of modifiable object this controller C/U/Ds
 *
 */
public interface WebdavLockableTreeModelController<T, M extends Modifiable> extends WebdavTreeModelController<T, M>, WebdavLockableTreeModel<T> {
    /**
     * Lock an item. This method should only be called if this item supports locking.
     * Note that the way a controller uses the temporary WebdavLockInfo object may
     * differ per controller. If a controller wishes to keep the lock information,
     * it should copy it into a new object.
     * 
     * @param item the item to lock; never <code>null</code>
     * @param information the information to use for locking, never <code>null</code>
     * @return The lock token for this lock
     */
    URI lock(final T item, final WebdavLockInfo information) throws IOException;
    
    /**
     * Unlock an item. This method should only be called if this item supports locking.
     * @param token the unique lock token; never <code>null</code>
     * @param item the item to unlock; never <code>null</code>
     */
    boolean unlock(final URI token, final T item) throws IOException;
}
