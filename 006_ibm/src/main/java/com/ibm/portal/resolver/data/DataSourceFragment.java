package com.ibm.portal.resolver.data;

/**
 * A part of a data source.
 */
public interface DataSourceFragment {
}
