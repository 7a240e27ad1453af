package com.ibm.portal.resolver.webdav.commands;

/**
 * The WebDAV MOVE command.
 */
public interface WebdavMoveCommand extends WebdavCommand {
}
