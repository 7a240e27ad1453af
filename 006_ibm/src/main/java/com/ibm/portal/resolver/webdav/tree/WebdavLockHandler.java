package com.ibm.portal.resolver.webdav.tree;

import org.xml.sax.SAXException;

/**
 * This interface is used to send to the client the list of active locks.
 * Each time the lock information of a single lock should be sent,
 * this interface should be called with the lock information object.
 * 
 */
public interface WebdavLockHandler {
	/**
	 * Send a lock entry to the client. 
	 * @param lock lock information of an active lock on the node
	 * @throws SAXException 
	 */
	void activeLock(
		final WebdavLock lock) throws SAXException;
}
