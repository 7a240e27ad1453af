package com.ibm.portal.spa.parser;

import com.ibm.portal.resolver.data.URIParser;

/**
 * Parses the localization file that a URI addresses.
 */
public interface LocalizationURIParser extends URIParser {
}
