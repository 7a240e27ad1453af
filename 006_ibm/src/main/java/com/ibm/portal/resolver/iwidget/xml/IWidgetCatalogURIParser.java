package com.ibm.portal.resolver.iwidget.xml;

import com.ibm.portal.resolver.data.URIParser;

/**
 * Parses the iWidget catalog a URI addresses.
 */
public interface IWidgetCatalogURIParser extends URIParser {
}
