package com.ibm.portal.resolver.xml;

import com.ibm.portal.resolver.data.URIParser;

/**
 * Parses the resource that a URI addresses into a content handler.
 */
public interface ContentHandlerURIParser extends URIParser {
}
