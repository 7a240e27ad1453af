package com.ibm.portal.resolver.webdav.tree;

import com.ibm.portal.resolver.webdav.commands.WebdavCommand;

/**
 * This interface contains the detail of a single active lock.
 */
public interface WebdavLock extends WebdavCommand.Lock {
}
