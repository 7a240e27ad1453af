package com.ibm.portal.resolver.webdav.tree;

import java.io.IOException;

import org.xml.sax.SAXException;

/**
 * A WebdavTreeModel variant for a model that supports locking.
 *
 * @param <T> The type of model object this model operates on, never <code>null</code>.
 *
 */
public interface WebdavLockableTreeModel<T> extends WebdavTreeModel<T> {
    /**
     * The type of supported locks
     */
    public static enum SupportedLockType {
        /** No locks are supported */
        NONE,
        /** Only exclusive locks are supported */
        EXCLUSIVE,
        /** Only shared locks are supported */
        SHARED,
        /** Both exclusive and shared locks are supported */
        EXCLUSIVE_SHARED
    }
    /**
     * Get whether this node supports locking.
     * @param item the node to test; never <code>null</code>
     * @return A result indicating what kind of locks are supported on the item.
     */
    SupportedLockType getSupportedLock(final T item);

    /**
     * If this asset supports locking, send the active locks to the given
     * handler.
     *
     * @param visitor the visitor that will do validation etc.; never <code>null</code>
     * @param item the item to visit; never <code>null</code>.
     * @throws SAXException Passed up from the visitor.
     * @throws IOException Error reading from repository.
     */
    void visitLocks(final WebdavLockHandler visitor, final T item) throws SAXException, IOException;
}
