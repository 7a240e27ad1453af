package com.ibm.portal.spa.parser;

import com.ibm.portal.resolver.data.DataSource;
import com.ibm.portal.resolver.data.DataSourceParser;

import java.io.IOException;

/** This filter allows for further refinements of the default content handler. */
public interface ThemeDataSourceParser extends ThemeFilter, DataSourceParser {

       /**
        * Process the layout markup file. The parser is thread local, no
        * synchronization is required.
        *
        * @throws IOException Parse problems itself (SAX exceptions are auto-unwrapped to
        * the origin exception).
        */
       public void parse( final DataSource dataSource ) throws IOException;
       
       // --------------------------------------------------------------------------
       // SPA: Methods supported by SPA engine for error handling.
       // --------------------------------------------------------------------------

       /**
        * Set the error handler of underlying parser. A parser does not need to
        * support a fail-safe operation mode and can abort in case of errors.
        *
        * @param newHandler
        *            New error handler, uses <i>NullErrorHandler</i> implementation
        *            if <i>null</i>.
        * @return Previous error handler of the parser, never <i>null</i>.
        * @see ErrorHandler
        */
       ErrorHandler setErrorHandler( final ErrorHandler newHandler );
}
