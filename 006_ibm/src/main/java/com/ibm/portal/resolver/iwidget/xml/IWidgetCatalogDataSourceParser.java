package com.ibm.portal.resolver.iwidget.xml;

import com.ibm.portal.resolver.data.DataSourceParser;

/**
 * Parses an iWidget catalog data source.
 */
public interface IWidgetCatalogDataSourceParser extends DataSourceParser {
}
