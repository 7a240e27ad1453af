package com.ibm.portal.resolver.xml;

import java.io.IOException;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

/**
 * A base interface for all producers of SAX2 events.
 * 
 */
public interface XMLProducer {

    /**
     * Produces a set of SAX events to a supplied SAX compliant ContentHandler.
     * 
     * @param out
     *            stream to which the event are to be produced.
     * @throws IOException
     * @throws SAXException
     */
    void produce(ContentHandler out) throws IOException, SAXException;
}
