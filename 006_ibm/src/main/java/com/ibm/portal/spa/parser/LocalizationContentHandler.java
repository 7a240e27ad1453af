package com.ibm.portal.spa.parser;

/**
 * Receives the entries of a localization file.
 */
public interface LocalizationContentHandler {
}
