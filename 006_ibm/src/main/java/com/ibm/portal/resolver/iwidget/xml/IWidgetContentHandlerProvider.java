/*
 * Exposes one IWidgetContentHandler through a getter and setter pair.
 */
package com.ibm.portal.resolver.iwidget.xml;

public interface IWidgetContentHandlerProvider {

    IWidgetContentHandler getIWidgetContentHandler();

    void setIWidgetContentHandler(IWidgetContentHandler contentHandler);

}
