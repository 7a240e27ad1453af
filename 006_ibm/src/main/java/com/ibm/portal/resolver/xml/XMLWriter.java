package com.ibm.portal.resolver.xml;

/**
 * Writes the SAX events it receives as XML text.
 */
public interface XMLWriter extends ResettableContentHandler {
}
