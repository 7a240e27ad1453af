package com.ibm.portal.resolver.webdav.tree;

/**
 * 
 *
 * @param <T>  The type of object the creator is copying
 *
 */
public interface WebdavCopyContext<T> extends WebdavCreationContext<T> {
}
