package com.ibm.portal.resolver.iwidget.xml;

import com.ibm.portal.resolver.data.DataSourceParser;

/**
 * Parses an iWidget data source.
 */
public interface IWidgetDataSourceParser extends DataSourceParser {
}
