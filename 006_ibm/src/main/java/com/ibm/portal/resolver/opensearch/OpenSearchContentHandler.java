/*
 * Defines the callback contract for walking an OpenSearch description document, on top of the
 * reset support of ResettableContentHandler. Each element has a start callback and a matching end
 * callback that takes no arguments. Start callbacks receive the raw SAX Attributes; those for
 * query, url and image also receive selected attribute values as Strings. Every callback may throw
 * SAXException.
 */
package com.ibm.portal.resolver.opensearch;

import com.ibm.portal.resolver.xml.ResettableContentHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public interface OpenSearchContentHandler extends ResettableContentHandler
{

	/**
	 * End callbacks receive no arguments, so any per-element context needed at the end must be
	 * kept by the implementation from the matching start.
	 */
	public void endAdultContent() throws SAXException;

	public void endAttribution() throws SAXException;

	public void endContact() throws SAXException;

	public void endDescription() throws SAXException;

	public void endDeveloper() throws SAXException;

	public void endImage() throws SAXException;

	public void endInputEncoding() throws SAXException;

	public void endItemsPerPage() throws SAXException;

	public void endLanguage() throws SAXException;

	public void endLongName() throws SAXException;

	public void endOpenSearchDescription() throws SAXException;

	public void endOutputEncoding() throws SAXException;

	public void endQuery() throws SAXException;

	public void endShortName() throws SAXException;

	public void endStartIndex() throws SAXException;

	public void endSyndicationRight() throws SAXException;

	public void endTags() throws SAXException;

	public void endTotalResults() throws SAXException;

	public void endUrl() throws SAXException;

	public void startAdultContent(Attributes attributes) throws SAXException;

	public void startAttribution(Attributes attributes) throws SAXException;

	public void startContact(Attributes attributes) throws SAXException;

	public void startDescription(Attributes attributes) throws SAXException;

	public void startDeveloper(Attributes attributes) throws SAXException;

	public void startInputEncoding(Attributes attributes) throws SAXException;

	public void startItemsPerPage(Attributes attributes) throws SAXException;

	public void startLanguage(Attributes attributes) throws SAXException;

	public void startLongName(Attributes attributes) throws SAXException;

	public void startOpenSearchDescription(Attributes attributes) throws SAXException;

	public void startOutputEncoding(Attributes attributes) throws SAXException;

	/**
	 * All ten values arrive as Strings, including numeric ones such as totalResults, startPage,
	 * startIndex and count. Conversion and its failures are left to the implementation.
	 */
	public void startQuery(String role,String searchTerms,String title,String totalResults,String startPage,String startIndex,String count,String language,String inputEncoding,String outputEncoding,Attributes attributes) throws SAXException;

	public void startShortName(Attributes attributes) throws SAXException;

	public void startStartIndex(Attributes attributes) throws SAXException;

	public void startSyndicationRight(Attributes attributes) throws SAXException;

	public void startTags(Attributes attributes) throws SAXException;

	public void startTotalResults(Attributes attributes) throws SAXException;

	public void startUrl(String type,String template,String rel,String method,Attributes attributes) throws SAXException;

	/**
	 * Width and height are Strings here, unlike the int overload in
	 * DefaultOpenSearchContentHandler, so parsing them is up to the implementation.
	 */
	public void startImage(String width, String height,String type,Attributes attributes) throws SAXException;

}		// End of OpenSearchContentHandler
