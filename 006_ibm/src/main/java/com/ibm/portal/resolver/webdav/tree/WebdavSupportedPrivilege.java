package com.ibm.portal.resolver.webdav.tree;

/**
 * A privilege that a WebDAV resource supports.
 */
public interface WebdavSupportedPrivilege {
}
