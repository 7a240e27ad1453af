package com.ibm.portal.resolver.webdav.tree.helper;

import com.ibm.portal.Localized;
import com.ibm.portal.TreeModel;
import com.ibm.portal.resolver.data.DataSource;
import com.ibm.portal.resolver.webdav.tree.WebdavTreeModel;

import java.io.IOException;
import java.net.URI;

/**
 * This this an empty default implementation of a tree model.
 * If many implementations of read-only models should be created,
 * this class can be used. 
 * 
 */
public class DefaultWebdavTreeModel<T> implements WebdavTreeModel<T> {
	/**
	 * This model holds nothing, so dispose has nothing to release.
	 */
	public void dispose() {
	}

	
	public DataSource createDataSource(
		T item)
	throws IOException {
		return null;
	}


	
	/* (non-Javadoc)
	 * @see com.ibm.portal.resolver.webdav.tree.WebdavTreeModel#getItem(java.net.URI)
	 */
	public T getItem(URI path) throws IOException {
		// Every path resolves to no item, so a subclass must override this to expose any resource.
		return null;
	}



	/* (non-Javadoc)
	 * @see com.ibm.portal.resolver.webdav.tree.WebdavTreeModel#getLocalized(java.lang.Object)
	 */
	public Localized getLocalized(T item) {
		return null;
	}



	/* (non-Javadoc)
	 * @see com.ibm.portal.resolver.webdav.tree.WebdavTreeModel#getName(java.lang.Object)
	 */
	public String getName(T item) {
		return null;
	}



	/* (non-Javadoc)
	 * @see com.ibm.portal.resolver.webdav.tree.WebdavTreeModel#getTreeModel()
	 */
	public TreeModel<T> getTreeModel() {
		return null;
	}



	/* (non-Javadoc)
	 * @see com.ibm.portal.resolver.webdav.tree.WebdavTreeModel#isCollection(java.lang.Object)
	 */
	public boolean isCollection(T item) {
		// Every item is reported as a non-collection.
		return false;
	}
}
