package com.ibm.portal.resolver.atom;

import com.ibm.portal.resolver.xml.ResettableContentHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * AtomPublishingContentHandler is an interface for receiving the events 
 * from the AtomPublishingXMLReader interface. 
 */
public interface AtomPublishingContentHandler extends ResettableContentHandler {

	/**
	 * <tt>service</tt>: root element.
	 *
	 * @param atts the attributes
	 */
	void startService(Attributes atts) throws SAXException;

	/**
	 * <tt>/service</tt>: root element.
	 *
	 */
	void endService() throws SAXException;

	/**
	 * <tt>workspace</tt>: a feed template.
	 *
	 * @param atts the attributes
	 */
	void startWorkspace(Attributes atts) throws SAXException;

	/**
	 * <tt>/workspace</tt>: a feed template.
	 *
	 */
	void endWorkspace() throws SAXException;
	
	/**
	 * <tt>collection</tt>: a feed template.
	 *
	 * @param href the href
	 * @param atts the attributes
	 */
	void startCollection(String href, Attributes atts) throws SAXException;

	/**
	 * <tt>/collection</tt>: a feed template.
	 *
	 */
	void endCollection() throws SAXException;
	
	/**
	 * <tt>accept</tt>: a feed template.
	 *
	 * @param atts the attributes
	 */
	void startAccept(Attributes atts) throws SAXException;

	/**
	 * <tt>/accept</tt>: a feed template.
	 *
	 */
	void endAccept() throws SAXException;
	
	/**
	 * <tt>categories</tt>: a feed template.
	 *
	 * @param fixed the value of the <code>fixed</code> attribute 
	 * @param scheme the value of the <code>scheme</code> attribute
	 * @param href the href
	 * @param atts the attributes
	 */
	void startCategories(String fixed, String scheme, String href, Attributes atts) throws SAXException;


	/**
	 * <tt>/categories</tt>: a feed template.
	 *
	 */
	void endCategories() throws SAXException;

	/**
	 * <tt>control</tt>: a feed template.
	 *
	 * @param atts the attributes
	 */
	void startControl(Attributes atts) throws SAXException;


	/**
	 * <tt>/control</tt>: a feed template.
	 *
	 */
	void endControl() throws SAXException;

	/**
	 * <tt>draft</tt>: a feed template.
	 *
	 * @param atts the attributes
	 */
	void startDraft(Attributes atts) throws SAXException;


	/**
	 * <tt>/draft</tt>: a feed template.
	 *
	 */
	void endDraft() throws SAXException;
	
	/**
	 * <tt>edited</tt>: an atom extension.
	 *
	 * @param atts the attributes
	 */
	void startEdited(Attributes atts) throws SAXException;


	/**
	 * <tt>/edited</tt>: an atom extension.
	 *
	 */
	void endEdited() throws SAXException;	
	
}
