/*
 * Declares SAX-style callbacks for an HTTP message: paired start and end methods for the request,
 * the response, the header list, a single header, the body, multipart entries, the parameter list
 * and a single parameter. Each start method receives the element's Attributes, each end method
 * takes no arguments, and every method may throw SAXException.
 */
package com.ibm.portal.resolver.http.xml;

import com.ibm.portal.resolver.xml.ResettableContentHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public interface HttpContentHandler extends ResettableContentHandler {

    /**
     * Only this method, startHeader and startParameter get a string beside the attributes: here
     * the request URI, there the name.
     */
    void startRequest(final String uri, final Attributes attributes) throws SAXException;
    
    void endRequest() throws SAXException;
    
    void startResponse(final Attributes attributes) throws SAXException;
    
    void endResponse() throws SAXException;
    
    void startHeaders(final Attributes attributes) throws SAXException;
    
    void endHeaders() throws SAXException;
    
    void startHeader(final String name, final Attributes attributes) throws SAXException;
    
    void endHeader() throws SAXException;

    void startBody(final Attributes attributes) throws SAXException;
    
    void endBody() throws SAXException;

    void startMultipartEntry(final Attributes attributes) throws SAXException;
    
    void endMultipartEntry() throws SAXException;
    
    void startParameters(final Attributes attributes) throws SAXException;
    
    void endParameters() throws SAXException;
    
    void startParameter(final String name, final Attributes attributes) throws SAXException;
    
    void endParameter() throws SAXException;

}
