package com.ibm.portal.resolver.mashup;

/** A mashup content handler whose delegate can be replaced. */
public interface ResettableMashupContentHandler extends MashupContentHandler {

    void setMashupContentHandler(MashupContentHandler handler);

    MashupContentHandler getMashupContentHandler();
}
