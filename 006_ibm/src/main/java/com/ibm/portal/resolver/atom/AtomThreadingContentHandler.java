/*
 * Adds start and end callbacks for the threading extension's in-reply-to and total elements to the
 * resettable handler.
 */
package com.ibm.portal.resolver.atom;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

import com.ibm.portal.resolver.xml.ResettableContentHandler;

/** Receives the events of the Atom threading extension. */
public interface AtomThreadingContentHandler extends ResettableContentHandler {

    /**
     * The ref, href, type and source values come as separate strings, alongside the full
     * attributes.
     */
    void startInReplyTo(String ref, String href, String type, String source, Attributes attributes) throws SAXException;

    void endInReplyTo() throws SAXException;

    void startTotal(Attributes attributes) throws SAXException;

    void endTotal() throws SAXException;
}
