/*
 * Declares callbacks for the iWidget microformat model: the iWidget and its definition, titles,
 * descriptions and description references, content, events with their descriptions and payload
 * types, handlers, received, source and target events, wires being added or removed, item sets,
 * items and values. Start methods get the SAX Attributes plus any typed values. End methods take
 * no arguments, so the implementation must track which element is open. Every method may throw
 * SAXException.
 */
package com.ibm.portal.resolver.iwidget.xml;

import com.ibm.portal.resolver.xml.ResettableContentHandler;

import java.util.Locale;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public interface IWidgetMicroformatContentHandler extends ResettableContentHandler {

    void endContent() throws SAXException;

    void endDescRef() throws SAXException;

    void endDescription() throws SAXException;

    void endEvent() throws SAXException;

    void endEventDescription() throws SAXException;

    void endHandler() throws SAXException;

    void endItem() throws SAXException;

    void endItemSet() throws SAXException;

    void endIWidget() throws SAXException;

    void endIWidgetDefinition() throws SAXException;

    void endNewWire() throws SAXException;

    void endPayloadType() throws SAXException;

    void endReceivedEvent() throws SAXException;

    void endRemoveWire() throws SAXException;

    void endSourceEvent() throws SAXException;

    void endTargetEvent() throws SAXException;

    void endTitle() throws SAXException;

    void endValue() throws SAXException;

    void startContent(String name, Attributes attributes) throws SAXException;

    void startDescRef(String condition, Attributes attributes) throws SAXException;

    void startDescription(Attributes attributes) throws SAXException;

    /**
     * group and include are boxed Booleans, so null is a possible value besides true and false and
     * must be checked before unboxing.
     */
    void startEvent(String condition, Boolean group, Boolean include, Attributes attributes)
                                                                                            throws SAXException;

    void startEventDescription(String uri, Attributes attributes) throws SAXException;

    void startHandler(Attributes attributes) throws SAXException;

    void startItem(String condition, Locale locale, Attributes attributes) throws SAXException;

    void startItemSet(String name, Attributes attributes) throws SAXException;

    /**
     * member is a boxed Boolean with the same null case.
     */
    void startIWidget(String idSuffix, Boolean member, Attributes attributes) throws SAXException;

    void startIWidgetDefinition(String responseType, Attributes attributes) throws SAXException;

    void startNewWire(Attributes attributes) throws SAXException;

    void startPayloadType(Attributes attributes) throws SAXException;

    void startReceivedEvent(Attributes attributes) throws SAXException;

    void startRemoveWire(Attributes attributes) throws SAXException;

    void startSourceEvent(String uri, Attributes attributes) throws SAXException;

    void startTargetEvent(Attributes attributes) throws SAXException;

    void startTitle(Attributes attributes) throws SAXException;

    /**
     * Of the start methods, only startItem and startValue take a Locale.
     */
    void startValue(Locale locale, Attributes attributes) throws SAXException;

}
