package com.ibm.portal.resolver.webdav.commands;

/**
 * The WebDAV UNLOCK command.
 */
public interface WebdavUnlockCommand extends WebdavCommand {
}
