package com.ibm.portal.resolver.webdav.commands;

import com.ibm.portal.resolver.webdav.DefaultWebdavContentHandler;

import java.net.URI;

import javax.xml.transform.Source;

/**
 * A WebDAV command.
 */
public interface WebdavCommand {

    /**
     * A lock that a WebDAV LOCK command asks for or reports.
     */
    public interface Lock {

        boolean isInfiniteDepth();

        DefaultWebdavContentHandler.LockScope getLockScope();

        URI getLockToken();

        DefaultWebdavContentHandler.LockType getLockType();

        Source getOwner();

        /** @return the timeout of the lock */
        long getTimeout();

    }

}
