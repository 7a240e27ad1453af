/*
 * Declares one factory for the iWidget XML handling: it builds content handlers for the full and
 * the microformat model, with or without a supplied handler, plus validators, XML readers and
 * parsers for catalogs and data sources. The DEFAULT_EXTENSION_ID constant suits
 * Platform.createInstance(Class), which reads that field, EXTENSION_POINT_ID and ATTR_CLASS
 * through Class.getField. Since getField also searches superinterfaces, the latter two must be
 * reachable through the extended interface, or that method fails with a LocalizedIOException.
 */
package com.ibm.portal.resolver.iwidget.xml;

import com.ibm.portal.resolver.xml.ResettableContentHandler;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

@SuppressWarnings("deprecation")
public interface IWidgetContentHandlerFactory extends com.ibm.portal.resolver.iwidget.IWidgetContentHandlerFactory {

    /**
     * Same value as DEFAULT_EXTENSION_ID, the field Platform.createInstance(Class) reads; that
     * method never reads EXTENSION_ID.
     */
    @Deprecated
    public static final java.lang.String EXTENSION_ID = "com.ibm.wps.resolver.iwidget.IWidgetContentHandlerFactory";

    /**
     * Being declared here, it hides any same-named constant of the extended interface, so getField
     * on this interface returns this one.
     */
    public static final java.lang.String DEFAULT_EXTENSION_ID = "com.ibm.wps.resolver.iwidget.IWidgetContentHandlerFactory";

    /**
     * The two createContentHandler overloads are picked at compile time by the argument's declared
     * type; a bare null argument fits both and fails to compile unless cast.
     */
    org.xml.sax.ContentHandler createContentHandler(com.ibm.portal.resolver.iwidget.xml.IWidgetContentHandler handler)
                                                                                                                      throws org.xml.sax.SAXException;

    org.xml.sax.ContentHandler createContentHandler(com.ibm.portal.resolver.iwidget.xml.IWidgetMicroformatContentHandler handler)
                                                                                                                                 throws org.xml.sax.SAXException;

    public IWidgetCatalogDataSourceParser createIWidgetCatalogDataSourceParser();

    public IWidgetCatalogURIParser createIWidgetCatalogURIParser();

    /**
     * No-argument form; of the next three, the overload is chosen by the argument's declared type,
     * so an object held in a ContentHandler variable goes to the ContentHandler overload even when
     * it also implements a more specific type.
     */
    DefaultIWidgetContentHandler createIWidgetContentHandler() throws SAXException;

    DefaultIWidgetContentHandler createIWidgetContentHandler(org.xml.sax.ContentHandler handler)
                                                                                                throws org.xml.sax.SAXException;

    DefaultIWidgetContentHandler createIWidgetContentHandler(com.ibm.portal.resolver.xml.ResettableContentHandler handler)
                                                                                                                           throws org.xml.sax.SAXException;

    DefaultIWidgetContentHandler createIWidgetContentHandler(com.ibm.portal.resolver.iwidget.xml.ResettableIWidgetContentHandler handler)
                                                                                                                                      throws org.xml.sax.SAXException;

    public IWidgetDataSourceParser createIWidgetDataSourceParser();

    /**
     * The microformat overloads follow the same compile-time selection rule.
     */
    DefaultIWidgetMicroformatContentHandler createIWidgetMicroformatContentHandler()
                                                                                    throws org.xml.sax.SAXException;

    DefaultIWidgetMicroformatContentHandler createIWidgetMicroformatContentHandler(org.xml.sax.ContentHandler handler)
                                                                                                                      throws org.xml.sax.SAXException;

    DefaultIWidgetMicroformatContentHandler createIWidgetMicroformatContentHandler(com.ibm.portal.resolver.xml.ResettableContentHandler handler)
                                                                                                                                                throws org.xml.sax.SAXException;

    DefaultIWidgetMicroformatContentHandler createIWidgetMicroformatContentHandler(com.ibm.portal.resolver.iwidget.xml.ResettableIWidgetMicroformatContentHandler handler)
                                                                                                                                                                           throws org.xml.sax.SAXException;

    public IWidgetXMLReader createIWidgetXMLReader() throws SAXException;

    public IWidgetXMLReader createIWidgetXMLReader(XMLReader xmlReader) throws SAXException;

    /**
     * Each createValidator returns the same kind of resettable handler it is given, so its result
     * fits any variable of the argument's type.
     */
    public ResettableIWidgetContentHandler createValidator(ResettableIWidgetContentHandler contentHandler)
                                                                                                     throws SAXException;

    ResettableIWidgetMicroformatContentHandler createValidator(ResettableIWidgetMicroformatContentHandler contentHandler)
                                                                                                                         throws SAXException;

}
