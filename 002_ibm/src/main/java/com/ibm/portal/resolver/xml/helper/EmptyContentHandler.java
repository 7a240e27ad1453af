package com.ibm.portal.resolver.xml.helper;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Class EmptyContentHandler.
 * <p>
 * This class is a DefaultHandler with complete empty implementation to make "null" object.
 */
public class EmptyContentHandler extends DefaultHandler
{
    /**
     * Serializable subclass backing {@link #SINGLETON}.
     */
    private final static class EmptyContentHandlerSingleton extends EmptyContentHandler implements Serializable
    {
        /**
         * Only this nested subclass is Serializable. Because EmptyContentHandler and
         * DefaultHandler are not, deserialization runs EmptyContentHandler's no-arg constructor,
         * so that constructor must stay accessible.
         */
        private static final long serialVersionUID = 85L;

        /**
         * This method is used to replace a single instance in case of deserialization.
         * <p>
         * In particular, make #SINGLETON to be a single instance for any serialization / deserialization.
         * 
         * @return The single {@link EmptyContentHandler} singleton instance.
         */
        private Object readResolve()
        {
            // Deserializing always yields the shared SINGLETON instead of a new copy, so identity
            // checks against SINGLETON still hold after a serialization round trip.
            return SINGLETON;
        }
    }

    /**
     * null ContentHandler instance.
     */
    public final static EmptyContentHandler SINGLETON = new EmptyContentHandlerSingleton();

    /**
     * {@inheritDoc}
     */
    @Override
    public void characters(char[] ch, int start, int length) throws SAXException
    {
        super.characters(ch, start, length);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void endElement(String namespaceURI, String localName, String qName) throws SAXException
    {
        super.endElement(namespaceURI, localName, qName);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void endPrefixMapping(String prefix) throws SAXException
    {
        super.endPrefixMapping(prefix);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void processingInstruction(String target, String data) throws SAXException
    {
        super.processingInstruction(target, data);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void startElement(String namespaceURI, String localName, String qName, Attributes attributes) throws SAXException
    {
        super.startElement(namespaceURI, localName, qName, attributes);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void startPrefixMapping(String prefix, String uri) throws SAXException
    {
        super.startPrefixMapping(prefix, uri);
    }
}
