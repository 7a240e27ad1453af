package com.ibm.portal.resolver.webdav.commands;

/**
 * The WebDAV DELETE command.
 */
public interface WebdavDeleteCommand extends WebdavCommand {
}
