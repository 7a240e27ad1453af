/*
 * Forwards each Atom start and end callback to a replaceable delegate, so the handler receiving
 * Atom events can be swapped while this object stays in place. Until setAtomContentHandler is
 * called, the delegate is a shared noop whose callbacks do nothing, so events are dropped rather
 * than failing. The delegate also holds the next-handler setting: setContentHandler and
 * getContentHandler pass through to it, while setAtomContentHandler points the inherited
 * LeafContentHandler slot at the new delegate. createQName builds names in the Atom namespace for
 * use with these events.
 */
package com.ibm.portal.resolver.atom.helper;

import com.ibm.portal.resolver.atom.AtomContentHandler;
import com.ibm.portal.resolver.atom.Constants;
import com.ibm.portal.resolver.atom.ResettableAtomContentHandler;
import com.ibm.portal.resolver.xml.helper.LeafContentHandler;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

/**
 * Call setAtomContentHandler before setContentHandler: while the noop delegate is in place,
 * setContentHandler is silently ignored, so a next handler given first is lost. The delegate field
 * is plain and unsynchronized, so swapping it while another thread is delivering events leaves it
 * open which handler receives them.
 */
public class LeafAtomContentHandler extends LeafContentHandler implements ResettableAtomContentHandler, Constants {

    /**
     * Default delegate; its inherited empty callbacks make each forwarded Atom event end here with
     * no effect.
     */
    private static class NoopAtomContentHandler extends EmptyAtomContentHandler {
        /**
         * One instance is the initial delegate of every LeafAtomContentHandler, created when this
         * nested class is first initialised.
         */
        protected static final AtomContentHandler SINGLETON = new NoopAtomContentHandler();

        /**
         * Can't set a noop content handler
         * 
         * @see com.ibm.portal.resolver.atom.helper.EmptyAtomContentHandler#setContentHandler(ContentHandler)
         */
        public void setContentHandler(ContentHandler contentHandler) {
            // don't
        }

    }

    /**
     * Changed only by setAtomContentHandler; passing null there makes each later forwarding call
     * throw NullPointerException.
     */
    private AtomContentHandler delegate = NoopAtomContentHandler.SINGLETON;

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endAuthor()
     */
    public void endAuthor() throws SAXException {
        // With the noop delegate still in place, this and each other forwarding callback return at
        // once; exceptions from a real delegate reach the caller unchanged.
        delegate.endAuthor();
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endCategory()
     */
    public void endCategory() throws SAXException {
        delegate.endCategory();
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endContent()
     */
    public void endContent() throws SAXException {
        delegate.endContent();
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endContributor()
     */
    public void endContributor() throws SAXException {
        delegate.endContributor();
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endEMail()
     */
    public void endEMail() throws SAXException {
        delegate.endEMail();
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endEntry()
     */
    public void endEntry() throws SAXException {
        delegate.endEntry();
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endFeed()
     */
    public void endFeed() throws SAXException {
        delegate.endFeed();
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endGenerator()
     */
    public void endGenerator() throws SAXException {
        delegate.endGenerator();
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endIcon()
     */
    public void endIcon() throws SAXException {
        delegate.endIcon();
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endId()
     */
    public void endId() throws SAXException {
        delegate.endId();
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endLink()
     */
    public void endLink() throws SAXException {
        delegate.endLink();
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endLogo()
     */
    public void endLogo() throws SAXException {
        delegate.endLogo();
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endName()
     */
    public void endName() throws SAXException {
        delegate.endName();
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endPublished()
     */
    public void endPublished() throws SAXException {
        delegate.endPublished();
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endRights()
     */
    public void endRights() throws SAXException {
        delegate.endRights();
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endSource()
     */
    public void endSource() throws SAXException {
        delegate.endSource();
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endSubtitle()
     */
    public void endSubtitle() throws SAXException {
        delegate.endSubtitle();
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endSummary()
     */
    public void endSummary() throws SAXException {
        delegate.endSummary();
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endTitle()
     */
    public void endTitle() throws SAXException {
        delegate.endTitle();
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endUpdated()
     */
    public void endUpdated() throws SAXException {
        delegate.endUpdated();
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#endURI()
     */
    public void endURI() throws SAXException {
        delegate.endURI();
    }

    /**
     * @see com.ibm.portal.resolver.atom.ResettableAtomContentHandler#getAtomContentHandler()
     */
    public AtomContentHandler getAtomContentHandler() {
        // Returns the current delegate, which is the shared noop instance until a handler is set.
        return delegate;
    }

    /**
     * @see com.ibm.portal.resolver.atom.ResettableAtomContentHandler#getContentHandler()
     */
    public ContentHandler getContentHandler() {
        // Reports the delegate's next handler, not the superclass slot that setAtomContentHandler
        // fills with the delegate itself; with the noop delegate the result is whatever the noop
        // inherits from LeafContentHandler.
        return delegate.getContentHandler();
    }

    /**
     * @see com.ibm.portal.resolver.atom.ResettableAtomContentHandler#setAtomContentHandler(com.ibm.portal.resolver.atom.AtomContentHandler)
     */
    public void setAtomContentHandler(AtomContentHandler newDelegate) {
        // The new delegate takes over all later forwarded callbacks; its own next handler is kept,
        // and one set earlier on the old delegate stays with the old one.
        delegate = newDelegate;
        // super is used so this class's setContentHandler override, which would forward to the
        // delegate instead, is bypassed. Example: after setAtomContentHandler(h), the superclass
        // slot holds h, while getContentHandler() returns h's next handler.
        super.setContentHandler(newDelegate);
    }

    /**
     * This change the next content handler
     */
    public void setContentHandler(ContentHandler contentHandler) {
        // Forwards to the delegate; while the noop is the delegate the call is dropped, so set the
        // Atom delegate first and the next handler after it.
        delegate.setContentHandler(contentHandler);
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startAuthor(Attributes)
     */
    public void startAuthor(Attributes attributes) throws SAXException {
        delegate.startAuthor(attributes);
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startCategory(String, String, String, Attributes)
     */
    public void startCategory(String term, String scheme, String label, Attributes attributes) throws SAXException {
        // term, scheme and label are all Strings, so a changed order here would still compile yet
        // hand the delegate wrong values.
        delegate.startCategory(term, scheme, label, attributes);
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startContent(String, String, Attributes)
     */
    public void startContent(String type, String src, Attributes attributes) throws SAXException {
        delegate.startContent(type, src, attributes);
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startContributor(Attributes)
     */
    public void startContributor(Attributes attributes) throws SAXException {
        delegate.startContributor(attributes);
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startEMail(Attributes)
     */
    public void startEMail(Attributes attributes) throws SAXException {
        delegate.startEMail(attributes);
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startEntry(Attributes)
     */
    public void startEntry(Attributes attributes) throws SAXException {
        // Entries and the feed pass through the same delegate; nothing here routes by element or
        // nesting depth.
        delegate.startEntry(attributes);
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startFeed(Attributes)
     */
    public void startFeed(Attributes attributes) throws SAXException {
        delegate.startFeed(attributes);
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startGenerator(String, String, Attributes)
     */
    public void startGenerator(String uri, String version, Attributes attributes) throws SAXException {
        delegate.startGenerator(uri, version, attributes);
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startIcon(Attributes)
     */
    public void startIcon(Attributes attributes) throws SAXException {
        delegate.startIcon(attributes);
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startId(Attributes)
     */
    public void startId(Attributes attributes) throws SAXException {
        delegate.startId(attributes);
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startLink(String, String, String, String, String, String, Attributes)
     */
    public void startLink(String rel, String type, String href, String hreflang, String title, String length, Attributes attributes) throws SAXException {
        // All seven arguments pass through in declared order; six share the type String, so
        // swapping, for example, href and hreflang would compile and silently mislabel values.
        delegate.startLink(rel, type, href, hreflang, title, length, attributes);
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startLogo(Attributes)
     */
    public void startLogo(Attributes attributes) throws SAXException {
        delegate.startLogo(attributes);
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startName(Attributes)
     */
    public void startName(Attributes attributes) throws SAXException {
        delegate.startName(attributes);
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startPublished(Attributes)
     */
    public void startPublished(Attributes attributes) throws SAXException {
        delegate.startPublished(attributes);
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startRights(Attributes)
     */
    public void startRights(Attributes attributes) throws SAXException {
        delegate.startRights(attributes);
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startSource(Attributes)
     */
    public void startSource(Attributes attributes) throws SAXException {
        delegate.startSource(attributes);
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startSubtitle(String, Attributes)
     */
    public void startSubtitle(String type, Attributes attributes) throws SAXException {
        delegate.startSubtitle(type, attributes);
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startSummary(String, Attributes)
     */
    public void startSummary(String type, Attributes attributes) throws SAXException {
        delegate.startSummary(type, attributes);
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startTitle(String, Attributes)
     */
    public void startTitle(String type, Attributes attributes) throws SAXException {
        delegate.startTitle(type, attributes);
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startUpdated(Attributes)
     */
    public void startUpdated(Attributes attributes) throws SAXException {
        delegate.startUpdated(attributes);
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomContentHandler#startURI(Attributes)
     */
    public void startURI(Attributes attributes) throws SAXException {
        delegate.startURI(attributes);
    }

    /**
     * Creates a qualified name in the Atom namespace with the "atom" prefix.
     */
    public static final QName createQName(final String name) {
        // Returns a new QName on each call; for example createQName("entry") yields local part
        // entry with prefix atom. A null name makes the QName constructor throw
        // IllegalArgumentException.
        return new QName("http://www.w3.org/2005/Atom", name, "atom");
    }

}
