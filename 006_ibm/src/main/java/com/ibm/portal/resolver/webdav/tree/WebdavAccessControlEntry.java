package com.ibm.portal.resolver.webdav.tree;

/**
 * An access control entry of a WebDAV resource.
 */
public interface WebdavAccessControlEntry {
}
