package com.ibm.portal.resolver.webdav.commands;

/**
 * The WebDAV COPY command.
 */
public interface WebdavCopyCommand extends WebdavCommand {
}
