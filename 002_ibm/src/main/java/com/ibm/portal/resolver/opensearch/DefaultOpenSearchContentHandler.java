/*
 * Declares a SAX-style handler that writes an OpenSearch description document. Its start methods
 * open single elements such as ShortName, Url, Query, Image or StartIndex, and the matching os
 * methods supply their content. Many os methods come in a String form and a typed form using URI,
 * Charset, Locale, boolean, int or URL, so callers can pass raw text or an already parsed value.
 * Every method declares SAXException.
 */
package com.ibm.portal.resolver.opensearch;

import com.ibm.portal.resolver.xml.DefaultContentHandler;

import java.net.URI;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Locale;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Default OpenSearch Content Handler.
 * 
 */
public interface DefaultOpenSearchContentHandler extends ResettableOpenSearchContentHandler, DefaultContentHandler,
        Constants

{

    /**
     * Lists the four syndication-right levels that the typed osSyndicationRight overload accepts;
     * the String overload takes text instead.
     */
    public enum SYNDICATION_RIGHT {
        CLOSED, LIMITED, OPEN, PRIVATE
    }

    void startOpenSearchDescription() throws SAXException;

    void startShortName() throws SAXException;

    void startLongName() throws SAXException;

    void startDescription() throws SAXException;

    void startTags() throws SAXException;

    void startContact() throws SAXException;

    void startUrl(String type, String template) throws SAXException;

    /**
     * This longest startUrl form adds rel, indexOffset and an Attributes set that carries any
     * extra attributes.
     */
    void startUrl(String type, String template, String rel, String indexOffset, Attributes extraAttributes)
            throws SAXException;

    void startUrl(String type, String template, String rel, String indexOffset) throws SAXException;

    void startQuery(String role, String searchTerms) throws SAXException;

    /**
     * The ten-argument form takes each further query attribute as its own String, while the
     * two-argument form takes only role and searchTerms.
     */
    void startQuery(String role, String title, String totalResults, String searchTerms, String count,
            String startIndex, String startPage, String language, String inputEncoding, String outputEncoding)
            throws SAXException;

    void startAttribution() throws SAXException;

    void startSyndicationRight() throws SAXException;

    void startAdultContent() throws SAXException;

    void startLanguage() throws SAXException;

    void startOutputEncoding() throws SAXException;

    void startInputEncoding() throws SAXException;

    /**
     * Image size is accepted either as text or as int values, and the no-argument startImage takes
     * neither size nor type.
     */
    void startImage(String height, String width, String type) throws SAXException;

    void startImage(int height, int width, String type) throws SAXException;

    void startImage() throws SAXException;

    void startDeveloper() throws SAXException;

    void startTotalResults() throws SAXException;

    void startItemsPerPage() throws SAXException;

    void startStartIndex() throws SAXException;

    void osShortName(String string) throws SAXException;

    void osLongName(String string) throws SAXException;

    void osDescription(String string) throws SAXException;

    void osTags(String string) throws SAXException;

    void osContact(URI uri) throws SAXException;

    void osContact(String string) throws SAXException;

    void osUrl(String mediaType, String template) throws SAXException;

    void osQuery(String role, String searchTerms) throws SAXException;

    void osQuery(String role, String title, String totalResults, String searchTerms, String count, String startIndex,
            String startPage, String language, String inputEncoding, String outputEncoding) throws SAXException;

    void osAttribution(String string) throws SAXException;

    void osSyndicationRight(String string) throws SAXException;

    void osSyndicationRight(SYNDICATION_RIGHT value) throws SAXException;

    void osAdultContent(String string) throws SAXException;

    void osAdultContent(boolean value) throws SAXException;

    void osLanguage(String string) throws SAXException;

    void osLanguage(Locale value) throws SAXException;

    void osOutputEncoding(String string) throws SAXException;

    void osOutputEncoding(Charset value) throws SAXException;

    void osInputEncoding(String string) throws SAXException;

    void osInputEncoding(Charset value) throws SAXException;

    /**
     * The osImage overloads pair size and type with an image location given as a URL or as a
     * String, or they take the location alone.
     */
    void osImage(String height, String width, String type, URL url) throws SAXException;

    void osImage(int height, int width, String type, URL url) throws SAXException;

    void osImage(URL url) throws SAXException;

    void osImage(String urlString) throws SAXException;

    void osImage(int height, int width, String type, String urlString) throws SAXException;

    void osImage(String height, String width, String type, String urlString) throws SAXException;

    void osDeveloper(String string) throws SAXException;

    /**
     * Each of the counts totalResults, itemsPerPage and startIndex has both an int and a String
     * overload.
     */
    void osTotalResults(int value) throws SAXException;

    void osTotalResults(String string) throws SAXException;

    void osItemsPerPage(int value) throws SAXException;

    void osItemsPerPage(String string) throws SAXException;

    void osStartIndex(int value) throws SAXException;

    void osStartIndex(String value) throws SAXException;

}
