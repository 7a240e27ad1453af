package com.ibm.portal.resolver.webdav.tree;

import com.ibm.portal.resolver.webdav.DefaultWebdavContentHandler;

import javax.xml.transform.Source;

/**
 * An interface containing required information for establishing a new locks.
 * This is used when creating or requesting a new lock.
 */
public interface WebdavLockInfo {
	/**
	 * Get the lock scope.
	 * @return {@link DefaultWebdavContentHandler.LockScope#EXCLUSIVE}, {@link DefaultWebdavContentHandler.LockScope#SHARED} or <code>null</code> (for 'whatever you think suitable')
	 */
	DefaultWebdavContentHandler.LockScope getLockScope();

	/**
	 * Get the lock type.
	 * @return {@link DefaultWebdavContentHandler.LockType#WRITE} or <code>null</code> (for 'whatever you think suitable')
	 */
	DefaultWebdavContentHandler.LockType getLockType();

	/**
	 * Get the owner element.
	 * @return The owner element (never <code>null</code>).
	 */
	Source getOwner();

	/**
	 * Get the list of relative lock timeouts in seconds, as given by the client. Note that
	 * the first entry is the most preferable.
	 * @return A list with one or more numbers.
	 */
	long[] getTimeouts();

	/**
	 * Get whether the depth header was set to 'infinity'. 
	 * @return <code>true</code> If depth is 'infinity', <tt>false</tt> if depth was '0'.
	 */
	boolean isInfiniteDepth();
}
