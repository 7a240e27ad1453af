package com.ibm.portal.resolver.webdav.tree.helper;

import com.ibm.portal.Modifiable;
import com.ibm.portal.TreeModelController;
import com.ibm.portal.model.controller.exceptions.CannotCommitException;
import com.ibm.portal.resolver.webdav.tree.WebdavCreationContext;
import com.ibm.portal.resolver.webdav.tree.WebdavTreeModelController;

import java.io.IOException;
import java.io.InputStream;

/**
 * This this an empty default implementation of a tree model controller.
 * If many implementations of read-only models should be created,
 * this class can be used.
 *
 */
public class DefaultWebdavTreeModelController<T, M extends Modifiable>
    extends DefaultWebdavTreeModel<T> implements WebdavTreeModelController<T, M> {

    /* (non-Javadoc)
     * @see com.ibm.portal.resolver.webdav.tree.WebdavTreeModelController#createCreationContext(java.lang.String, boolean, java.io.InputStream, java.lang.Object)
     */
    public WebdavCreationContext<T> createCreationContext(String name,
                                                          boolean isCollection,
                                                          InputStream content,
                                                          T parent) {
        // Returns null for every request, so no node is ever created through this controller.
        return null;
    }

            /* (non-Javadoc)
	 * @see com.ibm.portal.resolver.webdav.tree.WebdavTreeModelController#getTreeModelController()
	 */
	public TreeModelController<T, M> getTreeModelController() {
		// There is no underlying controller; callers always get null.
		return null;
	}

	public boolean update(final M item, final InputStream in)
	throws IOException {
	    // Always returns false, without reading or closing the stream. The caller keeps
	    // responsibility for closing it.
	    return false;
	}



        /**
     * Commit all changes made. This implementation does nothing.
     */
	public void commit() 
        throws CannotCommitException {
	}
}
