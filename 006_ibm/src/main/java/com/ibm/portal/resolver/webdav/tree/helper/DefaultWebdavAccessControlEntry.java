package com.ibm.portal.resolver.webdav.tree.helper;

import com.ibm.portal.resolver.webdav.tree.WebdavAccessControlEntry;

import java.io.IOException;
import java.net.URI;

/**
 * An abstract base implementation of WebdavAccessControlEntry that holds
 * the principal, the inherited value and the protected state.
 * 
 */
public abstract class DefaultWebdavAccessControlEntry
implements WebdavAccessControlEntry {

    /**
     * Until reset is called, the fields are null, null and false. A new instance therefore has no
     * principal, although getPrincipal documents never null.
     */
    private URI inherited;
    private URI principal;
    private boolean isProtected;

    /**
     * Reset the access control entry.
     * @param inherited the inherited value; may be <code>null</code>
     * @param principal the principal's URL, never <code>null</code>.
     * @param isProtected the protected state
     */
    public void reset(
            final URI inherited,
            final URI principal,
            final boolean isProtected) {
        // Each call replaces every field, so no value from an earlier reset survives.
        this.inherited = inherited;
        this.isProtected = isProtected;
        this.principal = principal;
    }

    /**
     * Get the inherited value.
     * @return The inherited value; may be <code>null</code>
     */
    public URI getInherited() {
        return inherited;
    }

    /**
     * @return The principal this entry belongs to, never <code>null</code>
     * @throws IOException Problems reading the principalURL
     */
    public URI getPrincipal()
    throws IOException {
        // Returns the stored value without reading anything, so this implementation never throws
        // the declared IOException.
        return principal;
    }

    /**
     * Get whether this entry is protected.
     * @return <code>true</code> if protected, <tt>false</tt> if not. 
     */
    public boolean isProtected() {
        return isProtected;
    }

}
