package com.ibm.portal.resolver.webdav.commands;

/**
 * The WebDAV PROPFIND of properties command.
 */
public interface WebdavPropFindPropertiesCommand extends WebdavCommand {
}
