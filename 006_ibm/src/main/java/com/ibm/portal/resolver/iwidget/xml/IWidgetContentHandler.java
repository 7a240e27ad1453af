/*
 * Declares callbacks for the elements of an iWidget definition, including the iWidget itself,
 * resources, content, events, item sets, items, their descriptions, alternates and skip-load
 * sections. Each start method receives the element's SAX Attributes plus values passed as typed
 * parameters. Each end method takes no arguments, so an implementation that must know which
 * element is closing has to keep that state itself between the start and end calls. Every method
 * may throw SAXException.
 */
package com.ibm.portal.resolver.iwidget.xml;

import com.ibm.portal.resolver.xml.ResettableContentHandler;

import java.util.Locale;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public interface IWidgetContentHandler extends ResettableContentHandler {

    void endAlt() throws SAXException;

    void endContent() throws SAXException;

    void endEvent() throws SAXException;

    void endEventDescription() throws SAXException;

    void endItem() throws SAXException;

    void endItemDescription() throws SAXException;

    void endItemSet() throws SAXException;

    void endItemSetDescription() throws SAXException;

    void endIWidget() throws SAXException;

    void endResource() throws SAXException;

    void endSkipLoad() throws SAXException;

    void startAlt(String locale, Locale firstLocale, Attributes attributes) throws SAXException;

    /**
     * Overload with an added berkeleyDBId; the two startAlt forms differ in argument count, three
     * versus four, so the caller's argument list alone selects one.
     */
    void startAlt(String locale, String berkeleyDBId, Locale firstLocale, Attributes attributes)
                                                                                            throws SAXException;

    void startContent(String type, String value, Attributes attributes) throws SAXException;

    /**
     * enabled and required are boxed Booleans and so may be null as well as true or false;
     * unboxing them without a null check throws NullPointerException.
     */
    void startEvent(String id,
                    String action,
                    String colors,
                    Boolean enabled,
                    Boolean required,
                    String name,
                    String localizedName,
                    String event,
                    Attributes attributes) throws SAXException;

    /**
     * The final modifiers on these parameters do not bind implementations, which may declare the
     * same parameters without final.
     */
    void startEventDescription(final String id, final String contentURI, final String condition, final String searchURL, final Locale firstLocale, Attributes attributes)
                                                                                                                                                 throws SAXException;

    /**
     * selected is also a boxed Boolean, with the same null case as in startEvent.
     */
    void startItem(String include,
                   String id,
                   String condition,
                   Boolean selected,
                   Locale firstLocale,
                   String cols,
                   Attributes attributes) throws SAXException;

    void startItemDescription(String include,
                              String id,
                              String condition,
                              Locale firstLocale,
                              Attributes attributes) throws SAXException;

    void startItemSet(String include,
                      String id,
                      String event,
                      String condition,
                      Boolean selectedDefault,
                      Attributes attributes) throws SAXException;

    void startItemSetDescription(String include,
                                 String id,
                                 Locale locale,
                                 Attributes attributes) throws SAXException;

    /**
     * readOnly and hz are boxed Booleans too and need the same null check before unboxing.
     */
    void startIWidget(String id,
                      String name,
                      Locale locale,
                      Boolean readOnly,
                      Boolean hz,
                      String type,
                      String location,
                      Attributes attributes) throws SAXException;

    /**
     * required may be null here as well.
     */
    void startResource(String include,
                       String id,
                       String name,
                       Boolean required,
                       String uri,
                       String condition,
                       String referrer,
                       String berkeleyDBId,
                       Attributes attributes) throws SAXException;

    void startSkipLoad(Attributes attributes) throws SAXException;

}
