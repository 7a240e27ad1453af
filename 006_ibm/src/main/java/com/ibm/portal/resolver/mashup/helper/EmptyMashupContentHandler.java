package com.ibm.portal.resolver.mashup.helper;

import com.ibm.portal.resolver.mashup.MashupContentHandler;
import com.ibm.portal.resolver.xml.helper.LeafContentHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Mashup callbacks that do nothing. Subclasses override only the elements they need; plain SAX
 * events are handled by LeafContentHandler.
 */
public class EmptyMashupContentHandler extends LeafContentHandler implements MashupContentHandler {

    /**
     * @see com.ibm.portal.resolver.mashup.MashupContentHandler#startMashup(Attributes)
     */
    public void startMashup(final Attributes attributes) throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.mashup.MashupContentHandler#endMashup()
     */
    public void endMashup() throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.mashup.MashupContentHandler#startEntry(String, Attributes)
     */
    public void startEntry(final String name, final Attributes attributes) throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.mashup.MashupContentHandler#endEntry()
     */
    public void endEntry() throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.mashup.MashupContentHandler#startHeaders(Attributes)
     */
    public void startHeaders(final Attributes attributes) throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.mashup.MashupContentHandler#endHeaders()
     */
    public void endHeaders() throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.mashup.MashupContentHandler#startHeader(String, Attributes)
     */
    public void startHeader(final String key, final Attributes attributes) throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.mashup.MashupContentHandler#endHeader()
     */
    public void endHeader() throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.mashup.MashupContentHandler#startValue(Attributes)
     */
    public void startValue(final Attributes attributes) throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.mashup.MashupContentHandler#endValue()
     */
    public void endValue() throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.mashup.MashupContentHandler#startBody(Attributes)
     */
    public void startBody(final Attributes attributes) throws SAXException {
    }

    /**
     * @see com.ibm.portal.resolver.mashup.MashupContentHandler#endBody()
     */
    public void endBody() throws SAXException {
    }

}
