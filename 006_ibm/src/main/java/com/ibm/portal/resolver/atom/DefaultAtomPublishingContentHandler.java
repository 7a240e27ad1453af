/*
 * Adds convenience overloads on top of the Atom Publishing callbacks that take URL, Boolean, Date
 * or long values in place of the raw strings and SAX Attributes of the base start methods. It
 * merges the resettable Atom Publishing handler and the generic default content handler into one
 * type. The start methods here take no Attributes, the atom methods take one value for an element,
 * and the matching end methods are declared in AtomPublishingContentHandler.
 */
package com.ibm.portal.resolver.atom;

import com.ibm.portal.resolver.xml.DefaultContentHandler;

import java.net.URL;
import java.util.Date;

import org.xml.sax.SAXException;

/**
 * DefaultAtomPublishingContentHandler extends the 
 * AtomPublishingContentHandler interface with convenience methods for 
 * emitting Atom Publishing events.
 *
 */
public interface DefaultAtomPublishingContentHandler extends ResettableAtomPublishingContentHandler, DefaultContentHandler {

	public void startService() throws SAXException;
	
	public void startWorkspace() throws SAXException;
	
	public void startCollection(URL href) throws SAXException;
	
	public void startCollection(String href) throws SAXException;
	
	public void startAccept() throws SAXException;

	public void startCategories(String href, String scheme) throws SAXException;
	
	public void startCategories(String href) throws SAXException;

	/**
	 * Takes fixed as a Boolean, where the base startCategories takes it as a String attribute
	 * value.
	 */
	public void startCategories(Boolean fixed, String scheme) throws SAXException;
	
	public void startCategories(URL href) throws SAXException;

	public void startControl() throws SAXException;

	public void startDraft() throws SAXException;

	public void startEdited() throws SAXException;
	
	public void atomControl(String value) throws SAXException;
	
	public void atomControl(Boolean value) throws SAXException;
	
	public void atomDraft(String value) throws SAXException;
	
	public void atomDraft(Boolean value) throws SAXException;
	
	public void atomEdited(Date value) throws SAXException;
	
	/**
	 * A long overload next to the Date one, for callers that hold the edited time as a number.
	 */
	public void atomEdited(long value) throws SAXException;
	
	public void atomAccept(String value) throws SAXException;

	public void atomCategories(String href, String scheme) throws SAXException;
	
	public void atomCategories(String href) throws SAXException;

	public void atomCategories(Boolean fixed, String scheme) throws SAXException;
	
	public void atomCategories(URL href) throws SAXException;

	public void atomCollection(String href) throws SAXException;
	
	public void atomCollection(URL href) throws SAXException;
	
}
