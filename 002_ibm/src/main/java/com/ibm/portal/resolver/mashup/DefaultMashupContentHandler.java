/*
 * Declares a SAX-style handler that builds mashup output: start methods open entry, mashup,
 * header, value and body sections, mashupHeader writes a named header, and mashupValue or
 * mashupValues writes bare values. Each value kind has one overload for a single Date, int, long,
 * String, URI or URL and one for an array of the same type. Every method except the two getters
 * declares SAXException.
 */
package com.ibm.portal.resolver.mashup;

import com.ibm.portal.resolver.xml.DefaultContentHandler;

import java.io.OutputStream;
import java.net.URI;
import java.net.URL;
import java.util.Date;

import org.xml.sax.SAXException;

/**
 * Default Mashup Server Content Handler.
 * 
 */
public interface DefaultMashupContentHandler extends ResettableMashupContentHandler, DefaultContentHandler
{

    MashupContentHandler getInnerContentHandler();

    OutputStream getOutputStream();

    /**
     * startEntry accepts the entry id either as a plain String or as a parsed URI.
     */
    void startEntry(String id) throws SAXException;

    void startEntry(URI id) throws SAXException;

    void startMashup() throws SAXException;

    void startHeader(String name) throws SAXException;

    void startHeaders() throws SAXException;

    void startValue() throws SAXException;

    void startBody() throws SAXException;

    /**
     * Each header type has a single-value and an array overload, so a header with several values
     * can be passed in one call.
     */
    void mashupHeader(String name, Date date) throws SAXException;

    void mashupHeader(String name, Date[] dates) throws SAXException;

    void mashupHeader(String name, int intval) throws SAXException;

    void mashupHeader(String name, int[] intvals) throws SAXException;

    void mashupHeader(String name, long longval) throws SAXException;

    void mashupHeader(String name, long[] longvals) throws SAXException;

    void mashupHeader(String name, String str) throws SAXException;

    void mashupHeader(String name, String[] strs) throws SAXException;

    void mashupHeader(String name, URI uri) throws SAXException;

    void mashupHeader(String name, URI[] uris) throws SAXException;

    void mashupHeader(String name, URL url) throws SAXException;

    void mashupHeader(String name, URL[] urls) throws SAXException;

    void mashupValue(Date date) throws SAXException;

    void mashupValue(int intval) throws SAXException;

    void mashupValue(long longval) throws SAXException;

    void mashupValue(String str) throws SAXException;

    void mashupValue(URI uri) throws SAXException;

    void mashupValue(URL url) throws SAXException;

    void mashupValues(Date[] dates) throws SAXException;

    void mashupValues(int[] intvals) throws SAXException;

    void mashupValues(long[] longvals) throws SAXException;

    void mashupValues(String[] strs) throws SAXException;

    void mashupValues(URI[] uris) throws SAXException;

    void mashupValues(URL[] urls) throws SAXException;
}
