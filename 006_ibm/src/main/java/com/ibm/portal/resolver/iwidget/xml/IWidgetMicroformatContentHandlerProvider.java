/*
 * Exposes one IWidgetMicroformatContentHandler through a setter and getter pair, like
 * IWidgetContentHandlerProvider.
 */
package com.ibm.portal.resolver.iwidget.xml;

public interface IWidgetMicroformatContentHandlerProvider {

    void setIWidgetMicroformatContentHandler(IWidgetMicroformatContentHandler contentHandler);

    IWidgetMicroformatContentHandler getIWidgetMicroformatContentHandler();

}
