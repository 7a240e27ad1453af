package com.ibm.portal.resolver.data;

/**
 * Parses the resource that a URI addresses.
 */
public interface URIParser {
}
