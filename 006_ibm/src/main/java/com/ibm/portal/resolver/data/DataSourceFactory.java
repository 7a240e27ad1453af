package com.ibm.portal.resolver.data;

/**
 * Creates data sources.
 */
public interface DataSourceFactory {
}
