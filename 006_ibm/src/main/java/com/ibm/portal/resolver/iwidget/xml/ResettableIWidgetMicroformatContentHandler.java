package com.ibm.portal.resolver.iwidget.xml;

/**
 * An iWidget microformat content handler that passes its events to another one.
 */
public interface ResettableIWidgetMicroformatContentHandler extends IWidgetMicroformatContentHandler {
}
