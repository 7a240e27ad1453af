package com.ibm.portal.resolver.data;

/**
 * Parses a data source.
 */
public interface DataSourceParser {
}
