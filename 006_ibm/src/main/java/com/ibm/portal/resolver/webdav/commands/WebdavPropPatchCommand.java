package com.ibm.portal.resolver.webdav.commands;

/**
 * The WebDAV PROPPATCH command.
 */
public interface WebdavPropPatchCommand extends WebdavCommand {
}
