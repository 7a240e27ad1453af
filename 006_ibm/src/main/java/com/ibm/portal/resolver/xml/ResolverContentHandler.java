package com.ibm.portal.resolver.xml;

/**
 * A content handler that resolves the URIs of the document it receives.
 */
public interface ResolverContentHandler extends ResettableContentHandler {
}
