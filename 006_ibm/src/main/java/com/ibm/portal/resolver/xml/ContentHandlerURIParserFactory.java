package com.ibm.portal.resolver.xml;

import com.ibm.portal.resolver.data.URIParserFactory;

/**
 * Creates ContentHandlerURIParsers.
 */
public interface ContentHandlerURIParserFactory extends URIParserFactory {
}
