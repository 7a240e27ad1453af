/*
 * Wraps another resettable Atom handler so that Atom events reach it through this object, while
 * setting or reading the Atom delegate acts on the wrapped handler instead of on this one.
 */
package com.ibm.portal.resolver.atom.helper;

import com.ibm.portal.resolver.atom.AtomContentHandler;
import com.ibm.portal.resolver.atom.ResettableAtomContentHandler;

public class ResettableAtomContentHandlerAdapter extends LeafAtomContentHandler {

    private final ResettableAtomContentHandler delegate;

    protected ResettableAtomContentHandlerAdapter(final ResettableAtomContentHandler del) {
        super();
        // Assigned before the super call below, which passes this field; the reverse order would
        // install null as the delegate.
        delegate = del;
        super.setAtomContentHandler(delegate);
    }

    /**
     * @see com.ibm.portal.resolver.atom.helper.LeafAtomContentHandler#setAtomContentHandler(AtomContentHandler)
     */
    public void setAtomContentHandler(final AtomContentHandler contentHandler) {
        delegate.setAtomContentHandler(contentHandler);
    }
    
    /**
     * @see com.ibm.portal.resolver.atom.helper.LeafAtomContentHandler#getAtomContentHandler()
     */
    public AtomContentHandler getAtomContentHandler() {
        return delegate.getAtomContentHandler();
    }

}
