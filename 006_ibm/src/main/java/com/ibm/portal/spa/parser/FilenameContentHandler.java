/*
 * Callbacks that FilenameParser.setFilenameContentHandler installs on a parser; every callback may
 * throw IOException.
 */
package com.ibm.portal.spa.parser;

import java.io.IOException;

import org.xml.sax.Attributes;

public interface FilenameContentHandler {
    /**
     * These values match KEY_LOCALE and KEY_DEVICE_CLASS in the data Constants interface.
     */
    static final String ATTR_LOCALE = "lang"; //$NON-NLS-1$
    static final String ATTR_DEVICE_CLASS = "dc"; //$NON-NLS-1$

    void startDocument() throws IOException;

    void startFilename(String fileName, Attributes atts) throws IOException;

    void endFilename(String fileName) throws IOException;

    void endDocument() throws IOException;
}
