package com.ibm.portal.resolver.xml.helper;

import com.ibm.portal.resolver.xml.ResettableContentHandler;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * Class LeafContentHandler.
 * <p>
 * This helper class forwards all ContentHandler events to a replaceable delegate.
 */
public class LeafContentHandler implements ResettableContentHandler
{

    /**
     * Default instance of EmptyContentHandler.
     */
    private static final ContentHandler NULL_HANDLER = EmptyContentHandler.SINGLETON;

    /**
     * Box null ContentHandler.
     * 
     * @param handler of a ContentHandler to box
     * @return original non-null contentHandler or EmptyContentHandler.SINGLETON if handler is null
     */
    private static final ContentHandler box(ContentHandler handler)
    {
        // A null handler maps to the shared empty singleton, so the delegate is never null after
        // setContentHandler and forwarding needs no null checks.
        return handler != null ? handler : EmptyContentHandler.SINGLETON;
    }

    /**
     * Box null ResettableContentHandler.
     * 
     * @param handler of a ResettableContentHandler to box
     * @return original non-null contentHandler or new Resettable LeafContentHandler if handler is null
     */
    public static final ResettableContentHandler box(ResettableContentHandler handler)
    {
        // Unlike the private overload, this creates a new LeafContentHandler for each null. Its
        // delegate starts as the empty handler, so it discards events until setContentHandler is
        // called.
        return handler != null ? handler : new LeafContentHandler();
    }

    /**
     * Delegate handler.
     */
    private ContentHandler delegate = NULL_HANDLER;

    /**
     * Default constructor.
     */
    public LeafContentHandler()
    {
    }

    /**
     * @param delegate the handler that receives all events
     */
    public LeafContentHandler(ContentHandler delegate)
    {
        // The argument is stored as given, without boxing, so a non-null handler is expected here.
        // Only setContentHandler maps null to the empty handler.
        this.delegate = delegate;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void characters(char[] ch, int start, int length) throws SAXException
    {
        // Every event goes to whatever delegate is current at call time, so replacing the delegate
        // redirects only the events that follow.
        delegate.characters(ch, start, length);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void endDocument() throws SAXException
    {
        delegate.endDocument();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void endElement(String namespaceURI, String localName, String qName) throws SAXException
    {
        delegate.endElement(namespaceURI, localName, qName);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void endPrefixMapping(String prefix) throws SAXException
    {
        delegate.endPrefixMapping(prefix);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ContentHandler getContentHandler()
    {
        // When no handler was set, this returns the empty singleton rather than null.
        return delegate;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException
    {
        delegate.ignorableWhitespace(ch, start, length);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void processingInstruction(String target, String data) throws SAXException
    {
        delegate.processingInstruction(target, data);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setContentHandler(ContentHandler handler)
    {
        delegate = box(handler);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDocumentLocator(Locator locator)
    {
        // The locator is normally delivered once, at the start of parsing. A delegate installed
        // later does not receive it through this class.
        delegate.setDocumentLocator(locator);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void skippedEntity(String name) throws SAXException
    {
        delegate.skippedEntity(name);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void startDocument() throws SAXException
    {
        delegate.startDocument();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException
    {
        delegate.startElement(namespaceURI, localName, qName, atts);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void startPrefixMapping(String prefix, String uri) throws SAXException
    {
        delegate.startPrefixMapping(prefix, uri);
    }
}
