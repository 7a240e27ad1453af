package com.ibm.portal.resolver.xml;

import org.xml.sax.XMLFilter;

/**
 * An XML filter that resolves the URIs of the document it reads.
 */
public interface ResolverXMLFilter extends XMLFilter {
}
