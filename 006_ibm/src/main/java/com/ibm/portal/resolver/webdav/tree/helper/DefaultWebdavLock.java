package com.ibm.portal.resolver.webdav.tree.helper;

import com.ibm.portal.resolver.webdav.DefaultWebdavContentHandler;
import com.ibm.portal.resolver.webdav.tree.WebdavLock;

import java.net.URI;

import javax.xml.transform.Source;

/**
 * Default implementation of a single active lock.
 */
public class DefaultWebdavLock implements WebdavLock {
	private boolean bInfiniteDepth;
	/**
	 * Scope and type start as exclusive and write, but their setters accept null, so getters may
	 * later return null.
	 */
	private DefaultWebdavContentHandler.LockScope lockScope = DefaultWebdavContentHandler.LockScope.EXCLUSIVE;
	private URI lockToken;
	private Source owner;
	private DefaultWebdavContentHandler.LockType lockType = DefaultWebdavContentHandler.LockType.WRITE;
	private long timeout;
	
	/**
	 * Leaves depth false, token and owner null, and timeout 0 until the setters are called.
	 */
	public DefaultWebdavLock() {
	}

	public DefaultWebdavLock(
		final WebdavLock lock) {
		// This check only runs when assertions are enabled. Otherwise a null lock fails with a
		// NullPointerException on the next line.
		assert(lock != null);
		this.bInfiniteDepth = lock.isInfiniteDepth();
		this.lockScope = lock.getLockScope();
		this.lockToken = lock.getLockToken();
		this.owner = lock.getOwner();
		this.lockType = lock.getLockType();
		this.timeout = lock.getTimeout();
	}
	
	public DefaultWebdavContentHandler.LockScope getLockScope() {
		return lockScope;
	}

	public URI getLockToken() {
		return lockToken;
	}

	public DefaultWebdavContentHandler.LockType getLockType() {
		return lockType;
	}

	public Source getOwner() {
		return owner;
	}

	public long getTimeout() {
		return timeout;
	}

	public boolean isInfiniteDepth() {
		return bInfiniteDepth;
	}
	
	public void setInfiniteDepth(
		final boolean bInfiniteDepth) {
		this.bInfiniteDepth = bInfiniteDepth;
	}


	/**
	 * Set the lock scope.
	 * @param scope The scope or <code>null</code> (for 'whatever you think suitable')
	 */
	public void setLockScope(
		final DefaultWebdavContentHandler.LockScope scope) {
		this.lockScope = scope;
	}

	/**
	 * Set the lock token for this lock.
	 * @param lockToken the item's lock token, never <code>null</code>.
	 */
	public void setLockToken(
		final URI lockToken) {
		this.lockToken = lockToken;
	}

	/**
	 * Set the lock type.
	 * @param type The type or <code>null</code> (for 'whatever you think suitable')
	 */
	public void setLockType(
		final DefaultWebdavContentHandler.LockType type) {
		this.lockType = type;
	}

	/**
	 * Set the owner for this lock.
	 * @param owner the owner
	 */
	public void setOwner(
		final Source owner) {
		this.owner = owner;
	}

	/**
	 * Set the lock timeout.
	 * @param timeout the lock timeout
	 */
	public void setTimeout(
		final long timeout) {
		this.timeout = timeout;
	}
}
