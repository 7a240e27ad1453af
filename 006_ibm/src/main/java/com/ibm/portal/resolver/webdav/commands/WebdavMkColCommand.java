package com.ibm.portal.resolver.webdav.commands;

/**
 * The WebDAV MKCOL command.
 */
public interface WebdavMkColCommand extends WebdavCommand {
}
