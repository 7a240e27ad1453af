package com.ibm.portal.resolver.iwidget.xml;

import org.xml.sax.XMLReader;

/**
 * Reads an iWidget definition as SAX events.
 */
public interface IWidgetXMLReader extends XMLReader {
}
