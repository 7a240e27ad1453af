/*
 * Sends one event of each kind through the Leaf, Resettable and Empty handler helpers and records
 * what arrives, in order. Typed Atom and mashup events are caught by anonymous subclasses of the
 * Empty handlers, and plain character data by the recorder. The final assertion lists the whole
 * sequence, so it fixes both which handler got each event and the order they came in. A second
 * test checks that each wrapping exception keeps the exception it was built from as its cause.
 */
package com.ibm.portal.resolver.xml.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ibm.portal.resolver.atom.helper.EmptyAtomContentHandler;
import com.ibm.portal.resolver.atom.helper.LeafAtomContentHandler;
import com.ibm.portal.resolver.atom.helper.ResettableAtomContentHandlerAdapter;
import com.ibm.portal.resolver.iwidget.xml.helper.EmptyIWidgetMicroformatContentHandler;
import com.ibm.portal.resolver.mashup.helper.EmptyMashupContentHandler;
import com.ibm.portal.resolver.mashup.helper.LeafMashupContentHandler;
import com.ibm.portal.resolver.xml.exception.IOSAXException;
import com.ibm.portal.resolver.xml.exception.IOTransformerException;
import com.ibm.portal.resolver.xml.exception.SAXTransformerException;
import com.ibm.portal.resolver.xml.exception.TransformerSAXException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.transform.TransformerException;

import org.junit.Test;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/** The Leaf, Empty and Resettable handlers pass the events on as written. */
public class HandlersTest {

    /**
     * One log for typed events and character data alike, so the order across different handlers is
     * checked too.
     */
    private final List<String> events = new ArrayList<String>();

    /**
     * Records only character data. DefaultHandler drops every other SAX event.
     */
    private final DefaultHandler recorder = new DefaultHandler() {
        @Override
        public void characters(char[] ch, int start, int length) {
            events.add(new String(ch, start, length));
        }
    };

    @Test
    public void typedEventsReachTheDelegateAndPlainOnesTheNextHandler() throws SAXException {
        final EmptyAtomContentHandler atom = new EmptyAtomContentHandler() {
            @Override
            public void startLink(String rel, String type, String href, String hreflang, String title, String length, Attributes atts) {
                events.add(rel + " " + href);
            }
        };
        // Plain SAX events that reach atom are passed on to the recorder.
        atom.setContentHandler(recorder);
        final LeafAtomContentHandler leaf = new LeafAtomContentHandler();
        // Called before any delegate is set, and it adds nothing to events.
        leaf.startEntry(null);
        leaf.setAtomContentHandler(atom);
        leaf.startLink("alternate", "text/html", "http://host/", null, null, null, null);
        // Character data also travels through the delegate to the recorder, giving text.
        leaf.characters("text".toCharArray(), 0, 4);
        assertSame(atom, leaf.getAtomContentHandler());

        final ResettableAtomContentHandlerAdapter outer = new ResettableAtomContentHandlerAdapter(new LeafAtomContentHandler()) {
        };
        outer.setAtomContentHandler(atom);
        outer.startLink("self", null, "http://self/", null, null, null, null);
        assertSame(atom, outer.getAtomContentHandler());
        // The plain SAX adapter works the same way: its characters reach the recorder as xml.
        final ResettableContentHandlerAdapter xml = new ResettableContentHandlerAdapter(new LeafContentHandler());
        xml.setContentHandler(recorder);
        xml.characters("xml".toCharArray(), 0, 3);

        final EmptyMashupContentHandler mashup = new EmptyMashupContentHandler() {
            @Override
            public void startEntry(String name, Attributes atts) {
                events.add("entry " + name);
            }
        };
        final LeafMashupContentHandler leafMashup = new LeafMashupContentHandler();
        leafMashup.setMashupContentHandler(mashup);
        leafMashup.startEntry("feed", null);
        // mashup does not override endEntry, so only the start appears in events.
        leafMashup.endEntry();

        final EmptyIWidgetMicroformatContentHandler widget = new EmptyIWidgetMicroformatContentHandler();
        widget.setContentHandler(recorder);
        // The target event leaves no entry, while the characters after it still reach the recorder
        // as w.
        widget.startTargetEvent(null);
        widget.characters("w".toCharArray(), 0, 1);
        // The order follows the calls above, so any extra, missing or misrouted event changes this
        // string.
        assertEquals("[alternate http://host/, text, self http://self/, xml, entry feed, w]", events.toString());
    }

    @Test
    public void wrappingExceptionsKeepTheirCause() {
        final IOException io = new IOException("io");
        final TransformerException tx = new TransformerException("tx");
        final SAXException sax = new SAXException("sax");
        // Each wrapper is built from another kind of exception and must return that very object as
        // its cause.
        assertSame(io, new IOSAXException(io).getCause());
        assertSame(io, new IOTransformerException(io).getCause());
        assertSame(sax, new SAXTransformerException(sax).getCause());
        assertSame(tx, new TransformerSAXException(tx).getCause());
    }
}
