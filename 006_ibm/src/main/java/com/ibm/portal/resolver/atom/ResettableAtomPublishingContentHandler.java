package com.ibm.portal.resolver.atom;

/**
 * ResettableAtomPublishingContentHandler is an interface accessing the state 
 * of  ContentHandler implementations.  This interface allows the embedding of 
 * AtomPublishingContentHandler objects.
 *
 */
public interface ResettableAtomPublishingContentHandler extends AtomPublishingContentHandler {
	
	/**
	 * Allows an application to register a containing event handler. 
	 *
	 * @param contentHandler the content handler containing this content 
	 * handler.
	 */
	void setAtomPublishingContentHandler(AtomPublishingContentHandler contentHandler);
	
	/**
	 * Returns the AtomHandler, a reference of the registered chain handler.
	 * 
	 * @return the AtomHandler, a reference of the registered chain handler.
	 */
	AtomPublishingContentHandler getAtomPublishingContentHandler();

}
