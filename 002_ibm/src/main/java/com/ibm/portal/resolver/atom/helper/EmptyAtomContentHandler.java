/*
 * Supplies do-nothing start and end callbacks for the Atom elements, so a handler can extend it
 * and override only the elements it cares about while the rest are dropped. Each start method
 * receives the element's Attributes, and some also receive values as separate strings, such as
 * term, scheme and label for categories or rel and href for links. The empty bodies read none of
 * these and throw nothing. Other SAX handling, including the next-handler setting, comes from
 * LeafContentHandler. The noop default delegate in LeafAtomContentHandler extends this class.
 */
package com.ibm.portal.resolver.atom.helper;

import com.ibm.portal.resolver.atom.AtomContentHandler;
import com.ibm.portal.resolver.xml.helper.LeafContentHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Adding a callback to AtomContentHandler needs a matching method here, or an inherited one from
 * LeafContentHandler, or this class and each subclass relying on it stop compiling. Because no
 * argument is read, null strings or attributes are harmless here, but an override that reads them
 * has to handle null itself. To drop the events of an element, a subclass overrides neither its
 * start nor its end method and both are ignored.
 */
public class EmptyAtomContentHandler extends LeafContentHandler implements AtomContentHandler {

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endAuthor()
     */
    public void endAuthor() throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endCategory()
     */
    public void endCategory() throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endContent()
     */
    public void endContent() throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endContributor()
     */
    public void endContributor() throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endEMail()
     */
    public void endEMail() throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endEntry()
     */
    public void endEntry() throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endFeed()
     */
    public void endFeed() throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endGenerator()
     */
    public void endGenerator() throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endIcon()
     */
    public void endIcon() throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endId()
     */
    public void endId() throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endLink()
     */
    public void endLink() throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endLogo()
     */
    public void endLogo() throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endName()
     */
    public void endName() throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endPublished()
     */
    public void endPublished() throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endRights()
     */
    public void endRights() throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endSource()
     */
    public void endSource() throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endSubtitle()
     */
    public void endSubtitle() throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endSummary()
     */
    public void endSummary() throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endTitle()
     */
    public void endTitle() throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endUpdated()
     */
    public void endUpdated() throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endURI()
     */
    public void endURI() throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startAuthor(Attributes)
     */
    public void startAuthor(Attributes attributes) throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startCategory(String, String, String, Attributes)
     */
    public void startCategory(String term, String scheme, String label, Attributes attributes) throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startContent(String, String, Attributes)
     */
    public void startContent(String type, String src, Attributes attributes) throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startContributor(Attributes)
     */
    public void startContributor(Attributes attributes) throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startEMail(Attributes)
     */
    public void startEMail(Attributes attributes) throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startEntry(Attributes)
     */
    public void startEntry(Attributes attributes) throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startFeed(Attributes)
     */
    public void startFeed(Attributes attributes) throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startGenerator(String, String, Attributes)
     */
    public void startGenerator(String uri, String version, Attributes attributes) throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startIcon(Attributes)
     */
    public void startIcon(Attributes attributes) throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startId(Attributes)
     */
    public void startId(Attributes attributes) throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startLink(String, String, String, String, String, String, Attributes)
     */
    public void startLink(String rel, String type, String href, String hreflang, String title, String length, Attributes attributes) throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startLogo(Attributes)
     */
    public void startLogo(Attributes attributes) throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startName(Attributes)
     */
    public void startName(Attributes attributes) throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startPublished(Attributes)
     */
    public void startPublished(Attributes attributes) throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startRights(Attributes)
     */
    public void startRights(Attributes attributes) throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startSource(Attributes)
     */
    public void startSource(Attributes attributes) throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startSubtitle(String, Attributes)
     */
    public void startSubtitle(String type, Attributes attributes) throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startSummary(String, Attributes)
     */
    public void startSummary(String type, Attributes attributes) throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startTitle(String, Attributes)
     */
    public void startTitle(String type, Attributes attributes) throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startUpdated(Attributes)
     */
    public void startUpdated(Attributes attributes) throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startURI(Attributes)
     */
    public void startURI(Attributes attributes) throws SAXException {
    }

}
