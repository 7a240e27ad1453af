package com.ibm.portal.resolver.atom;

import org.xml.sax.ContentHandler;
import org.xml.sax.XMLFilter;

/**
 * AtomPublishingXMLReader is an interface for reading Atom Publishing XML documents using callbacks. 
 * AtomPublishingXMLReader is to enable registration of Atom Publishing callbacks. 
 * This interface extends org.xml.sax.XMLFilter with additional following methods.
 */
public interface AtomPublishingXMLReader extends XMLFilter {
	
	/**
	 * Allows an application to register an Atom content event handler. 
	 *
	 * <p>If the application does not register a content handler, all
	 * content events reported by the SAX parser will be silently
	 * ignored.</p>
	 *
	 * <p>Applications may register a new or different handler in the
	 * middle of a parse, and the SAX parser must begin using the new
	 * handler immediately.</p>
	 *
	 * @param handler the Atom content handler.
	 */
	void setAtomPublishingContentHandler(AtomPublishingContentHandler handler);

	/**
	 * Allows an application to register a content event handler. 
	 *
	 * <p>If the application does not register a content handler, all
	 * content events reported by the SAX parser will be silently
	 * ignored.</p>
	 *
	 * <p>Applications may register a new or different handler in the
	 * middle of a parse, and the SAX parser must begin using the new
	 * handler immediately.</p>
	 *
	 * @param handler the content handler.
	 * @see #getContentHandler() 
	 */
	void setContentHandler(ContentHandler handler);

}
