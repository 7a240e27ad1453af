package com.ibm.portal.resolver.data;

/**
 * Creates URI parsers.
 */
public interface URIParserFactory {
}
