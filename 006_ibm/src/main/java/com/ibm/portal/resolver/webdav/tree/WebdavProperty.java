package com.ibm.portal.resolver.webdav.tree;

import javax.xml.namespace.QName;
import javax.xml.transform.Source;

/**
 * A property with a qualified name and a value source.
 *
 */
public interface WebdavProperty {
    /**
     * Qualified name of the property; its value is read separately through getSource.
     */
    QName getName();
    Source getSource();
}
