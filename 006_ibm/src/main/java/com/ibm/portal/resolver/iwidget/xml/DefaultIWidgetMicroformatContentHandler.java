package com.ibm.portal.resolver.iwidget.xml;

/**
 * The default iWidget microformat content handler.
 */
public interface DefaultIWidgetMicroformatContentHandler extends ResettableIWidgetMicroformatContentHandler {
}
