package com.ibm.portal.resolver.webdav;

import com.ibm.portal.resolver.xml.ResettableContentHandler;

/**
 * A WebDAV content handler that passes its events to another content handler.
 */
public interface ResettableWebdavContentHandler extends ResettableContentHandler {
}
