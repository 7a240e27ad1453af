package com.ibm.portal.resolver.webdav.commands;

/**
 * The WebDAV LOCK command.
 */
public interface WebdavLockCommand extends WebdavCommand {
}
