/*
 * Adds typed callbacks for the mashup, headers, header, entry, value and body elements to the
 * resettable handler. Each start callback has a matching end callback that takes no arguments.
 */
package com.ibm.portal.resolver.mashup;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

import com.ibm.portal.resolver.xml.ResettableContentHandler;

/** Receives the events of a mashup document. */
public interface MashupContentHandler extends ResettableContentHandler {

    void startMashup(Attributes attributes) throws SAXException;

    void endMashup() throws SAXException;

    void startHeaders(Attributes attributes) throws SAXException;

    void endHeaders() throws SAXException;

    /**
     * The header key comes as a separate string next to the attributes.
     */
    void startHeader(String key, Attributes attributes) throws SAXException;

    void endHeader() throws SAXException;

    /**
     * The entry name comes as a separate string next to the attributes.
     */
    void startEntry(String name, Attributes attributes) throws SAXException;

    void endEntry() throws SAXException;

    void startValue(Attributes attributes) throws SAXException;

    void endValue() throws SAXException;

    void startBody(Attributes attributes) throws SAXException;

    void endBody() throws SAXException;
}
