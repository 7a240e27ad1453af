package com.ibm.portal.resolver.xml;

/**
 * Creates pooled transformers.
 */
public interface PooledTransformerFactory {
}
