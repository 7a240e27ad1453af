/*
 * Declares the full callback set that an OpenSearch description consumer implements. It inherits
 * the element start/end pairs and the handler swapping of ResettableOpenSearchContentHandler, adds
 * DefaultContentHandler, and brings the Constants names into scope unqualified. On top of that it
 * adds os* callbacks, most with a String overload and a typed twin (boolean, int, URI, URL,
 * Charset, Locale or the SYNDICATION_RIGHT enum). It also adds start* overloads that omit the SAX
 * Attributes. The interface fixes no call order; which overload is invoked, and when, is left to
 * callers.
 */
package com.ibm.portal.resolver.opensearch;

import com.ibm.portal.resolver.xml.DefaultContentHandler;

import java.net.URI;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Locale;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public interface DefaultOpenSearchContentHandler extends ResettableOpenSearchContentHandler, DefaultContentHandler, Constants
{

	/**
	 * The four values mirror the four OPENSEARCH_SYNDICATIONRIGHT_* strings in Constants but are
	 * declared alphabetically. As a result, ordinal() and compareTo follow that order rather than
	 * any ranking, and reordering them changes the ordinals.
	 */
	public static enum SYNDICATION_RIGHT
	{
		CLOSED,
		LIMITED,
		OPEN,
		PRIVATE
	}

	public void osAdultContent(boolean value) throws SAXException;

	public void osAdultContent(String string) throws SAXException;

	public void osAttribution(String string) throws SAXException;

	public void osContact(String string) throws SAXException;

	public void osContact(URI uri) throws SAXException;

	public void osDescription(String string) throws SAXException;

	public void osDeveloper(String string) throws SAXException;

	/**
	 * The six osImage overloads differ only in argument types: two ints plus two Strings, two ints
	 * plus a String and a URL, a lone String, four Strings, three Strings plus a URL, and a lone
	 * URL.
	 */
	public void osImage(int argument,int argument2,String argument3,String argument4) throws SAXException;

	public void osImage(int argument,int argument2,String argument3,URL argument4) throws SAXException;

	public void osImage(String urlString) throws SAXException;

	public void osImage(String argument,String argument2,String argument3,String argument4) throws SAXException;

	public void osImage(String argument,String argument2,String argument3,URL argument4) throws SAXException;

	public void osImage(URL url) throws SAXException;

	public void osInputEncoding(Charset value) throws SAXException;

	public void osInputEncoding(String string) throws SAXException;

	public void osItemsPerPage(int value) throws SAXException;

	public void osItemsPerPage(String string) throws SAXException;

	public void osLanguage(Locale value) throws SAXException;

	public void osLanguage(String string) throws SAXException;

	public void osLongName(String string) throws SAXException;

	public void osOutputEncoding(Charset value) throws SAXException;

	public void osOutputEncoding(String string) throws SAXException;

	public void osQuery(String role,String searchTerms) throws SAXException;

	/**
	 * Takes role plus nine further strings, the same count as the longest startQuery overload.
	 */
	public void osQuery(String role,String argument2,String argument3,String argument4,String argument5,String argument6,String argument7,String argument8,String argument9,String argument10) throws SAXException;

	public void osShortName(String string) throws SAXException;

	public void osStartIndex(int value) throws SAXException;

	public void osStartIndex(String value) throws SAXException;

	public void osSyndicationRight(String string) throws SAXException;

	public void osSyndicationRight(SYNDICATION_RIGHT value) throws SAXException;

	public void osTags(String string) throws SAXException;

	public void osTotalResults(int value) throws SAXException;

	public void osTotalResults(String string) throws SAXException;

	public void osUrl(String type,String template) throws SAXException;

	public void startAdultContent() throws SAXException;

	public void startAttribution() throws SAXException;

	public void startContact() throws SAXException;

	public void startDescription() throws SAXException;

	public void startDeveloper() throws SAXException;

	public void startImage() throws SAXException;

	public void startImage(int width,int height,String type) throws SAXException;

	public void startImage(String width,String height,String type) throws SAXException;

	public void startInputEncoding() throws SAXException;

	public void startItemsPerPage() throws SAXException;

	public void startLanguage() throws SAXException;

	public void startLongName() throws SAXException;

	public void startOpenSearchDescription() throws SAXException;

	public void startOutputEncoding() throws SAXException;

	public void startQuery(String role,String searchTerms) throws SAXException;

	/**
	 * Has the same parameters as the inherited startQuery minus the trailing Attributes. The two
	 * are therefore distinct overloads, and both must be implemented.
	 */
	public void startQuery(String role,String searchTerms,String title,String totalResults,String startPage,String startIndex,String count,String language,String inputEncoding,String outputEncoding) throws SAXException;

	public void startShortName() throws SAXException;

	public void startStartIndex() throws SAXException;

	public void startSyndicationRight() throws SAXException;

	public void startTags() throws SAXException;

	public void startTotalResults() throws SAXException;

	public void startUrl(String type,String template) throws SAXException;

	public void startUrl(String type,String template,String rel,String method) throws SAXException;

	/**
	 * Has the same signature as the inherited startUrl, so one implementation satisfies both
	 * declarations.
	 */
	public void startUrl(String type,String template,String rel,String method,Attributes attributes) throws SAXException;
}
