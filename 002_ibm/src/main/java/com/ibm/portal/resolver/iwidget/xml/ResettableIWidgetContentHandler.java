package com.ibm.portal.resolver.iwidget.xml;

/**
 * Resettable {@code IWidgetContentHandler}.
 * 
 */
public interface ResettableIWidgetContentHandler extends IWidgetContentHandler, IWidgetContentHandlerProvider
{

}
