package com.ibm.portal.resolver.webdav.tree;

import org.xml.sax.SAXException;

/**
 * This interface is used to send to the client the list of properties.
 * Each time a single property should be sent,
 * this interface should be called with the property object.
 * 
 */
public interface WebdavPropertyHandler {
	/**
	 * Send a property to the client. 
	 * @param property property that will be sent to the client.
	 * @throws SAXException 
	 */
	void property(
		final WebdavProperty property) throws SAXException;
}
