package com.ibm.portal.spa.parser;

import com.ibm.portal.Disposable;

import java.io.IOException;

/** This filter allows for further refinements of the default content handler. */
public interface FilenameParser extends Disposable {

    /**
     * Process the layout markup file. The parser is thread local, no
     * synchronization is required.
     *
     * @throws IOException Parse problems itself (SAX exceptions are
     *             auto-unwrapped to the origin exception).
     */
    void parse( final String fileName ) throws IOException;

    // --------------------------------------------------------------------------
    // SPA: Methods supported by SPA engine for event handling.
    // --------------------------------------------------------------------------

    /**
     * Set the content handler contained in this filter. This method may be
     * invoked multiple times and does not need to be invoked at all before use.
     * The default instance maintains a reference to an initial instance of
     * "NullEventHandler".
     *
     * @param newHandler Event handler to receive events from this filter,
     *            <I>null</I> reverts to internal "no-op" handler.
     * @return Previous specified event handler, never <I>null</I>.
     */
    FilenameContentHandler setFilenameContentHandler( final FilenameContentHandler newHandler );
}
