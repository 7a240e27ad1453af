package com.ibm.portal.resolver.mashup;

import com.ibm.portal.resolver.xml.ResettableContentHandler;

/**
 * A mashup sitemap content handler that passes its events to another content handler.
 */
public interface ResettableMashupSitemapContentHandler extends ResettableContentHandler {
}
