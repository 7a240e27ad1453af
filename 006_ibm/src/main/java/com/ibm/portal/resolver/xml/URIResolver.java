package com.ibm.portal.resolver.xml;

/**
 * Resolves the URIs that a document refers to.
 */
public interface URIResolver extends javax.xml.transform.URIResolver {
}
