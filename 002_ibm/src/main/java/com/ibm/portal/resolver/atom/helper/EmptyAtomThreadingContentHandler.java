/*
 * Gives each of the four Atom threading callbacks, for in-reply-to and total elements, an empty
 * body, so a subclass overrides only what it needs and the rest are dropped without error.
 * LeafAtomThreadingContentHandler builds its default noop delegate on it.
 */
package com.ibm.portal.resolver.atom.helper;

import com.ibm.portal.resolver.atom.AtomThreadingContentHandler;
import com.ibm.portal.resolver.xml.helper.LeafContentHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Other SAX handling, including the next-handler setting, is inherited from LeafContentHandler.
 */
public class EmptyAtomThreadingContentHandler extends LeafContentHandler implements AtomThreadingContentHandler {

    /**
     * @see com.ibm.portal.resolver.atom.AtomThreadingContentHandler#endInReplyTo()
     */
    public void endInReplyTo() throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomThreadingContentHandler#endTotal()
     */
    public void endTotal() throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomThreadingContentHandler#startInReplyTo(String, String, String, String, Attributes)
     */
    public void startInReplyTo(String ref, String href, String type, String source, Attributes attributes) throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.atom.AtomThreadingContentHandler#startTotal(Attributes)
     */
    public void startTotal(Attributes attributes) throws SAXException {
    }

}
