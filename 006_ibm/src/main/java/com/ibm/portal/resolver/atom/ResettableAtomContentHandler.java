package com.ibm.portal.resolver.atom;

/**
 * An Atom content handler that passes its Atom events to another one, which can be replaced.
 */
public interface ResettableAtomContentHandler extends AtomContentHandler {

    AtomContentHandler getAtomContentHandler();

    void setAtomContentHandler(AtomContentHandler handler);

}
