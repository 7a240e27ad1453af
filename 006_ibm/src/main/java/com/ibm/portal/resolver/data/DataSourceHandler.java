package com.ibm.portal.resolver.data;

/**
 * Handles data sources.
 */
public interface DataSourceHandler {
}
