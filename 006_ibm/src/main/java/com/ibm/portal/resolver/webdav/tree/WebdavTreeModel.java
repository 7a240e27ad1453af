package com.ibm.portal.resolver.webdav.tree;

import com.ibm.portal.Disposable;
import com.ibm.portal.Localized;
import com.ibm.portal.TreeModel;
import com.ibm.portal.resolver.data.DataSource;

import java.io.IOException;
import java.net.URI;

/**
 * A WebdavTreeModel maps the items of an underlying tree model to
 * a WebDAV tree representation.
 *
 * @param <T> The type of model object this model operates on, never <code>null</code>.
 *
 */
public interface WebdavTreeModel<T> extends Disposable {
    /**
     * Creates a {@link DataSource} for the given object, if it has one. If not, <code>null</code> is
     * returned.
     *
     * @param item the item to get the datasource for; never <code>null</code>.
     * @return The datasource or <code>null</code>.
     * @throws IOException
     */
    DataSource createDataSource(final T item) throws IOException;

    /**
     * Get item from a path.
     * @param path the path, never <code>null</code> or empty
     * @return The item, or <code>null</code>.
     * @throws IOException
     */
    T getItem(final URI path) throws IOException;

    /**
     * Get the localized information for the given item.
     *
     * @param item the item.
     * @return The localized information for the given item or <code>null</code>
     * @throws IOException
     */
    Localized getLocalized(final T item) throws IOException;

    /**
     * Get the name for the given item.
     *
     * @param item the item.
     * @return The name for the given item or <code>null</code>
     * @throws IOException
     */
    String getName(final T item) throws IOException;

    /**
     * Get the underlying tree model whose items this model maps to WebDAV resources. The default
     * implementation in this package returns null, so callers should not assume a non-null result
     * unless the concrete model guarantees one.
     */
    TreeModel<T> getTreeModel();

    /**
     * Determine whether the given object is a collection.
     *
     * @param item the item.
     * @return <code>true</code> if the object is a collection, <code>false</code> if not.
     * @throws IOException
     */
    boolean isCollection(final T item) throws IOException;
}
