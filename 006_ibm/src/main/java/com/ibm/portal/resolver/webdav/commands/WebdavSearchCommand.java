package com.ibm.portal.resolver.webdav.commands;

/**
 * The WebDAV SEARCH command.
 */
public interface WebdavSearchCommand extends WebdavCommand {
}
