/*
 * Extends the resettable content handler with typed callbacks for Atom elements, so a parser can
 * report feeds, entries and their child elements as named events instead of raw element names.
 * Every one of the twenty-one start callbacks has a matching end callback, so nesting is expressed
 * by start and end pairs. Start callbacks receive the element's Attributes, and some also receive
 * chosen attribute values as separate strings.
 */
package com.ibm.portal.resolver.atom;

import com.ibm.portal.resolver.xml.ResettableContentHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Receives the elements of an Atom document as typed callbacks.
 */
public interface AtomContentHandler extends ResettableContentHandler {

    /**
     * End callbacks carry no arguments, so whatever a handler learned in the start call must be
     * kept by the handler until the matching end call.
     */
    void endAuthor() throws SAXException;
    void endCategory() throws SAXException;
    void endContent() throws SAXException;
    void endContributor() throws SAXException;
    void endEMail() throws SAXException;
    void endEntry() throws SAXException;
    void endFeed() throws SAXException;
    void endGenerator() throws SAXException;
    void endIcon() throws SAXException;
    void endId() throws SAXException;
    void endLink() throws SAXException;
    void endLogo() throws SAXException;
    void endName() throws SAXException;
    void endPublished() throws SAXException;
    void endRights() throws SAXException;
    void endSource() throws SAXException;
    void endSubtitle() throws SAXException;
    void endSummary() throws SAXException;
    void endTitle() throws SAXException;
    void endUpdated() throws SAXException;
    void endURI() throws SAXException;
    void startAuthor(Attributes attributes) throws SAXException;
    /**
     * The term, scheme and label values come as separate strings, and the full Attributes are
     * passed as well.
     */
    void startCategory(String term, String scheme, String label, Attributes attributes) throws SAXException;
    /**
     * The type and src values come as separate strings next to the full Attributes.
     */
    void startContent(String type, String src, Attributes attributes) throws SAXException;
    void startContributor(Attributes attributes) throws SAXException;
    void startEMail(Attributes attributes) throws SAXException;
    void startEntry(Attributes attributes) throws SAXException;
    void startFeed(Attributes attributes) throws SAXException;
    /**
     * The uri and version values come as separate strings.
     */
    void startGenerator(String uri, String version, Attributes attributes) throws SAXException;
    void startIcon(Attributes attributes) throws SAXException;
    void startId(Attributes attributes) throws SAXException;
    /**
     * Six link values come as strings in the order rel, type, href, hreflang, title and length,
     * followed by the whole attribute list.
     */
    void startLink(String rel, String type, String href, String hreflang, String title, String length, Attributes attributes) throws SAXException;
    void startLogo(Attributes attributes) throws SAXException;
    void startName(Attributes attributes) throws SAXException;
    void startPublished(Attributes attributes) throws SAXException;
    void startRights(Attributes attributes) throws SAXException;
    void startSource(Attributes attributes) throws SAXException;
    /**
     * Subtitle, summary and title each get their type value as a separate string, like content
     * does.
     */
    void startSubtitle(String type, Attributes attributes) throws SAXException;
    void startSummary(String type, Attributes attributes) throws SAXException;
    void startTitle(String type, Attributes attributes) throws SAXException;
    void startUpdated(Attributes attributes) throws SAXException;
    void startURI(Attributes attributes) throws SAXException;
}
