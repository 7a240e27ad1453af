/*
 * Adds a setter and getter for a delegate threading handler on top of the threading callbacks.
 */
package com.ibm.portal.resolver.atom;

public interface ResettableAtomThreadingContentHandler extends AtomThreadingContentHandler {

    public void setAtomThreadingContentHandler(AtomThreadingContentHandler delegate);

    public AtomThreadingContentHandler getAtomThreadingContentHandler();

}
