/*
 * Does for the Atom threading callbacks what LeafAtomContentHandler does for the core Atom ones:
 * each in-reply-to and total event goes to a replaceable delegate, which starts as a shared noop
 * that drops it. setContentHandler and getContentHandler pass through to the delegate, so a next
 * handler set before setAtomThreadingContentHandler is ignored. createQName builds names in the
 * threading namespace.
 */
package com.ibm.portal.resolver.atom.helper;

import com.ibm.portal.resolver.atom.AtomThreadingContentHandler;
import com.ibm.portal.resolver.atom.Constants;
import com.ibm.portal.resolver.atom.ResettableAtomThreadingContentHandler;
import com.ibm.portal.resolver.xml.helper.LeafContentHandler;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

public class LeafAtomThreadingContentHandler extends LeafContentHandler implements ResettableAtomThreadingContentHandler, Constants {

    /**
     * Default delegate; its empty inherited callbacks discard each forwarded threading event, and
     * one instance is shared by all unconfigured handlers.
     */
    private static class NoopAtomThreadingContentHandler extends EmptyAtomThreadingContentHandler {
        private static final AtomThreadingContentHandler SINGLETON = new NoopAtomThreadingContentHandler();

        /**
         * Can't set a noop content handler
         * 
         * @see com.ibm.portal.resolver.atom.helper.EmptyAtomThreadingContentHandler#setContentHandler(ContentHandler)
         */
        public void setContentHandler(ContentHandler contentHandler) {
            // don't
        }

    }

    private AtomThreadingContentHandler delegate = NoopAtomThreadingContentHandler.SINGLETON;

    /**
     * @see com.ibm.portal.resolver.atom.AtomThreadingContentHandler#endInReplyTo()
     */
    public void endInReplyTo() throws SAXException {
        delegate.endInReplyTo();
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomThreadingContentHandler#endTotal()
     */
    public void endTotal() throws SAXException {
        delegate.endTotal();
    }

    /**
     * @see com.ibm.portal.resolver.atom.ResettableAtomThreadingContentHandler#getAtomThreadingContentHandler()
     */
    public AtomThreadingContentHandler getAtomThreadingContentHandler() {
        return delegate;
    }

    /**
     * @see com.ibm.portal.resolver.atom.ResettableAtomThreadingContentHandler#getContentHandler()
     */
    public ContentHandler getContentHandler() {
        return delegate.getContentHandler();
    }

    /**
     * @see com.ibm.portal.resolver.atom.ResettableAtomThreadingContentHandler#setAtomThreadingContentHandler(com.ibm.portal.resolver.atom.AtomThreadingContentHandler)
     */
    public void setAtomThreadingContentHandler(AtomThreadingContentHandler newDelegate) {
        delegate = newDelegate;
        // Bypasses this class's forwarding setContentHandler, so the inherited slot receives the
        // delegate itself.
        super.setContentHandler(newDelegate);
    }

    /**
     * This change the next content handler
     */
    public void setContentHandler(ContentHandler contentHandler) {
        // Dropped while the noop is the delegate, because the noop ignores it.
        delegate.setContentHandler(contentHandler);
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomThreadingContentHandler#startInReplyTo(String, String, String, String, Attributes)
     */
    public void startInReplyTo(String ref, String href, String type, String source, Attributes attributes) throws SAXException {
        // ref, href, type and source are all Strings, so the order must match the interface
        // exactly; a swap would compile and pass wrong values.
        delegate.startInReplyTo(ref, href, type, source, attributes);
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomThreadingContentHandler#startTotal(Attributes)
     */
    public void startTotal(Attributes attributes) throws SAXException {
        delegate.startTotal(attributes);
    }

    /**
     * Creates a qualified name in the Atom threading namespace with the "thr" prefix.
     */
    public static final QName createQName(final String name) {
        // For example createQName("total") yields local part total with prefix thr; a null name
        // makes the QName constructor throw IllegalArgumentException.
        return new QName("http://purl.org/syndication/thread/1.0", name, "thr");
    }

}
