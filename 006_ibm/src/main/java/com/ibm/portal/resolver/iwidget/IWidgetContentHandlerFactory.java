package com.ibm.portal.resolver.iwidget;

/**
 * Extension point of the iWidget content handler factory.
 *
 * @deprecated use {@link com.ibm.portal.resolver.iwidget.xml.IWidgetContentHandlerFactory}
 */
public interface IWidgetContentHandlerFactory {

    public static final String ATTR_CLASS = "class";

    public static final String EXTENSION_POINT_ID = "com.ibm.portal.resolver.iwidget.IWidgetContentHandlerFactory";

    public static final String EXTENSION_ID = "com.ibm.wps.resolver.iwidget.IWidgetContentHandlerFactory";

}
