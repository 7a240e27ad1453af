package com.ibm.portal.resolver.webdav.tree;

import java.io.IOException;

import org.xml.sax.SAXException;

/**
 * A WebdavTreeModel extension for a model that support listing of properties.
 *
 * @param <T> The type of model object this model operates on, never <code>null</code>.
 *
 */
public interface WebdavPropertiesTreeModel<T> extends WebdavTreeModel<T> {

    /**
     * Visit the properties of the specified item.
     * @param visitor the visitor that will do validation etc.; never <code>null</code>
     * @param item the item to visit; never <code>null</code>.
     * @throws SAXException Passed up from the visitor.
     * @throws IOException Error reading from repository.
     */
    void visitProperties(final WebdavPropertyHandler visitor, 
                         final T item) throws SAXException, IOException;

}
