package com.ibm.portal.resolver.xul;

import com.ibm.portal.resolver.xml.ResettableContentHandler;

/**
 * A XUL content handler that passes its events to another content handler.
 */
public interface ResettableXulContentHandler extends ResettableContentHandler {
}
