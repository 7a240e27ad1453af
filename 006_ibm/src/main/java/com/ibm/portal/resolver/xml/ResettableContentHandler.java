package com.ibm.portal.resolver.xml;

import org.xml.sax.ContentHandler;

/** A SAX content handler whose parent handler can be replaced. */
public interface ResettableContentHandler extends ContentHandler {

    void setContentHandler(ContentHandler handler);

    ContentHandler getContentHandler();
}
