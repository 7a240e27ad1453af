/*
 * Declares a SAX-style handler for HTTP messages that combines the resettable HTTP handler, the
 * default XML handler and shared constants. Its start methods open request, response, header,
 * parameter, body and multipart sections, and the http methods pass name and value pairs. The
 * copyTo and transfer-encoding methods feed body content in from byte streams, readers, XML
 * sources or multipart input. Every method declares SAXException, so each caller must handle or
 * rethrow it.
 */
package com.ibm.portal.resolver.http.xml;

import com.ibm.portal.resolver.streams.MultipartInputStream;
import com.ibm.portal.resolver.xml.DefaultContentHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.URI;
import java.util.Map;

import javax.mail.internet.ContentType;
import javax.mail.internet.ParseException;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

public interface DefaultHttpContentHandler extends ResettableHttpContentHandler, DefaultContentHandler, Constants {

    void startRequest(URI uri) throws SAXException;

    void startRequest(String uri) throws SAXException;

    void startResponse() throws SAXException;

    void startHeaders() throws SAXException;

    void startHeader(String name) throws SAXException;

    void httpHeader(String name, String value) throws SAXException;

    void startBody() throws SAXException;

    void startMultipartEntry() throws SAXException;

    void startParameter(String name) throws SAXException;

    void startParameters() throws SAXException;

    void httpParameter(String name, String value) throws SAXException;

    /**
     * Maps each name to an array of values, so one name can carry several values in a single call.
     */
    void httpParameters(Map<String, String[]> parameters) throws SAXException;

    void httpHeaders(Map<String, String[]> headers) throws SAXException;

    Writer getTextTransferEncoding() throws SAXException, IOException;

    OutputStream getBinaryTransferEncoding() throws SAXException, IOException;

    ContentHandler getXmlTransferEncoding() throws SAXException;

    void copyTo(InputStream is) throws SAXException, IOException;

    void copyTo(Reader r) throws SAXException, IOException;

    void copyTo(Source s) throws SAXException, IOException, TransformerException;

    void copyTo(MultipartInputStream mis) throws SAXException, IOException, TransformerException, ParseException;

    /**
     * Unlike the overload that takes a parsed ContentType, this one declares ParseException, the
     * javax.mail error for content-type text that cannot be parsed.
     */
    void copyTo(InputStream is, String contentType) throws SAXException, IOException, TransformerException,
            ParseException;

    void copyTo(InputStream is, ContentType contentType) throws SAXException, IOException, TransformerException;
}
