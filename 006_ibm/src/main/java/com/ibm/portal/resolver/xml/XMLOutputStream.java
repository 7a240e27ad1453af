package com.ibm.portal.resolver.xml;

/**
 * Receives SAX events and keeps them, to be read again by an XMLReader.
 */
public interface XMLOutputStream extends ResettableContentHandler {
}
