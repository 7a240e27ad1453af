package com.ibm.portal.spa.parser;

import com.ibm.portal.Disposable;
import com.ibm.portal.resolver.xml.URIResolver;

import java.io.IOException;
import java.io.InputStream;

/** This filter allows for further refinements of the default content handler. */
public interface LocalizationParser extends Disposable {

    /** 
     * Set the resolver used to resolve XML entities or 
     * page fragments.
     * 
     * @return Previous resolver of the parser.
     */
    URIResolver setURIResolver( final URIResolver resolver );

    /**
     * Content type of the markup this parser reads, matching the contentType argument of
     * LocalizationParserFactory.createParser. A null error handler means different things at the
     * two levels: here it selects the parser's default continuation logic, while on the factory it
     * drops all errors.
     */
    public String getContentType();

    /**
     * Process the layout markup file. The parser is thread local, no
     * synchronization is required.
     *
     * @throws IOException Parse problems itself (SAX exceptions are
     *             auto-unwrapped to the origin exception).
     */
    void parse( final InputStream in ) throws IOException;

    // --------------------------------------------------------------------------
    // SPA: Methods supported by SPA engine for error handling.
    // --------------------------------------------------------------------------

    /**
     * Set the error handler of the underlying parser. A parser does not need to
     * support a failsafe operation mode and can abort in case of errors.
     *
     * @param newHandler New error handler for the parser, or <i>null</i> to
     *            use parser default continuation logic.
     * @return Previous error handler of the parser, never <i>null</i>.
     */
    ErrorHandler setErrorHandler( final ErrorHandler newHandler );
    
    // --------------------------------------------------------------------------
    // SPA: Methods supported by SPA engine for event handling.
    // --------------------------------------------------------------------------

    /**
     * Set the content handler contained in this filter. This method may be
     * invoked multiple times and does not need to be invoked at all before use.
     * The default instance maintains a reference of "NullEventHandler".
     *
     * @param newHandler Event handler to receive events from this filter,
     *            <I>null</I> reverts to default "no-op" handler.
     * @return Previous specified event handler, never <I>null</I>.
     */
    LocalizationContentHandler setLocalizationContentHandler( final LocalizationContentHandler newHandler );
}
