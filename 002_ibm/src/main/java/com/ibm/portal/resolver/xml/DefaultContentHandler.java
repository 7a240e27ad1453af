/*
 * Declares generic XML-emitting helpers that the WebDAV handler interface extends, plus accessors
 * for the underlying ContentHandler, Result and Writer; the emitting methods throw SAXException,
 * except transform.
 */
package com.ibm.portal.resolver.xml;

import java.io.Writer;
import java.net.URI;
import java.net.URL;
import java.util.Date;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

/**
 * The default content handler. Provides convenience methods for generation of
 * XML events.
 */
public interface DefaultContentHandler
    extends ResettableContentHandler
{
    void dateTime(Date value) throws SAXException;

    void dateTime(long value) throws SAXException;

    ContentHandler getInnerContentHandler();

    Result getResult();

    Writer getWriter();

    void number(int value) throws SAXException;

    void number(long value) throws SAXException;

    void text(String string) throws SAXException;

    void text(StringBuffer buffer) throws SAXException;

    /**
     * This is the only method here that throws TransformerException instead of SAXException, so
     * callers need a separate catch.
     */
    void transform(Source source) throws TransformerException;

    void uri(String value) throws SAXException;

    void uri(URI uri) throws SAXException;

    void uri(URL url) throws SAXException;

    /**
     * subtreeOnly is a boxed Boolean, so the signature also accepts null.
     */
    void uri(URL url, URL sourceUrl, Boolean subtreeOnly) throws SAXException;
}
