package com.ibm.portal.spa.parser;

import com.ibm.portal.resolver.data.DataSource;
import com.ibm.portal.resolver.data.DataSourceParser;

import java.io.IOException;

/**
 * Reports events to the handler set through StaticPageFilter; takes a DataSource where
 * StaticPageParser takes an InputStream.
 */
public interface StaticPageDataSourceParser extends StaticPageFilter, DataSourceParser {

    /**
     * Process the layout xml content model. The parser is thread local, no
     * synchronization is required.
     * 
     * @param dataSource Data source containing raw page markup data, not <I>null</I>.
     * @throws IOException Parse problems itself (SAX exceptions are auto-unwrapped 
     * to the origin exception).
     */
    public void parse( final DataSource dataSource ) throws IOException;
}
