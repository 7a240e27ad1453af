package com.ibm.portal.resolver.webdav.tree;

import com.ibm.portal.Modifiable;
import com.ibm.portal.TreeModelController;
import com.ibm.portal.model.controller.exceptions.CannotCommitException;

import java.io.IOException;
import java.io.InputStream;

/**
 * A WebDAV tree model whose items can be created and changed.
 */
public interface WebdavTreeModelController<T, M extends Modifiable> extends WebdavTreeModel<T> {

    WebdavCreationContext<T> createCreationContext(String name, boolean isCollection, InputStream content, T parent);

    TreeModelController<T, M> getTreeModelController();

    /** @return true if the item was updated from the stream */
    boolean update(M item, InputStream in) throws IOException;

    void commit() throws CannotCommitException;

}
