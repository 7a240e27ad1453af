package com.ibm.portal.resolver.webdav.commands;

/**
 * The WebDAV PROPFIND of property names command.
 */
public interface WebdavPropFindPropertyNamesCommand extends WebdavCommand {
}
