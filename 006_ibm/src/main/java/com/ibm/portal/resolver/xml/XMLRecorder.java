package com.ibm.portal.resolver.xml;

import org.xml.sax.ContentHandler;

/**
 * Provides a content handler that buffers SAX(2) content events such that
 * content is streamed on request.
 * 
 */
public interface XMLRecorder extends ContentHandler, XMLProducer {

}
