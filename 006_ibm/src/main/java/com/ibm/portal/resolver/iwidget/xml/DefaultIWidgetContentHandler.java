package com.ibm.portal.resolver.iwidget.xml;

/**
 * The default iWidget content handler.
 */
public interface DefaultIWidgetContentHandler extends ResettableIWidgetContentHandler {
}
