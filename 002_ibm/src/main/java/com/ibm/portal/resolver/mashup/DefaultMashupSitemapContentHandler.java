/*
 * Declares a SAX-style handler for mashup sitemaps: start methods open the sitemap, an entry, a
 * parameter or a value, and the sitemap methods write entries, parameters and values. Most bulk
 * methods come as overloads for Iterable, Collection, List or array. The methods that take
 * Addressable entries also declare URISyntaxException, which signals text that is not valid URI
 * syntax, while the URI-based sitemapEntry takes a name and a parameter map and does not declare
 * it.
 */
package com.ibm.portal.resolver.mashup;

import com.ibm.portal.resolver.data.Addressable;
import com.ibm.portal.resolver.xml.DefaultContentHandler;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.xml.sax.SAXException;

/**
 * Default Mashup Server Sitemap Content Handler.
 * 
 */
public interface DefaultMashupSitemapContentHandler extends ResettableMashupSitemapContentHandler,
        DefaultContentHandler
{

    void startSiteMap() throws SAXException;

    /**
     * One startEntry overload takes a title and a description; the other takes a location URI and
     * a last-modified string.
     */
    void startEntry(String title, String description) throws SAXException;

    void startEntry(URI loc, String lastmod) throws SAXException;

    void sitemapEntry(Addressable entry, String viewType) throws SAXException, URISyntaxException;

    void sitemapEntries(Iterable<? extends Addressable> entries, String viewType) throws SAXException,
            URISyntaxException;

    void sitemapEntries(Collection<? extends Addressable> entries, String viewType) throws SAXException,
            URISyntaxException;

    void sitemapSitemap(Iterable<? extends Addressable> entries, String viewType) throws SAXException,
            URISyntaxException;

    void sitemapSitemap(Collection<? extends Addressable> entries, String viewType) throws SAXException,
            URISyntaxException;

    void startParameter(String name) throws SAXException;

    void startValue() throws SAXException;

    void sitemapParameter(String name, Iterable<String> values) throws SAXException;

    void sitemapParameter(String name, List<String> values) throws SAXException;

    void sitemapParameter(String name, String[] values) throws SAXException;

    /**
     * Maps each parameter name to a value array, the same shape that the array overload of
     * sitemapParameter takes for a single name.
     */
    void sitemapParameters(Map<String, String[]> parameters) throws SAXException;

    void sitemapEntry(URI address, String name, Map<String, String[]> parameters) throws SAXException;

    void sitemapValue(String name) throws SAXException;

    void sitemapValues(Iterable<String> values) throws SAXException;

    void sitemapValues(Collection<String> values) throws SAXException;

    void sitemapValues(List<String> values) throws SAXException;

    void sitemapValues(String[] values) throws SAXException;

}
