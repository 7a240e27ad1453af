package com.ibm.portal.spa.parser;

import java.io.IOException;

/**
 * Called for recoverable parser problems. Returning lets parsing continue, while throwing hands
 * the exception back to the parser to discard the parse.
 */
public interface ErrorHandler {

    /**
     * Notification of an exception encountered by the parser.
     *
     * This interface mirrors the functionality of SAX <i>ErrorHandler</i> to
     * maintain the consistency between SAX and SPA APIs.
     *
     * This is a recoverable error handler. The parser calls this function to
     * report exceptions it encounters such as invalid XML documents and bad
     * namespaces. The exceptions raised by the function can be used to discard
     * the parser.
     *
     * @param exception Exception instance caught by parser, not <i>null</i>.
     * @throws IOException All exceptions are passed to the parser, either
     *             wrapped by SAXException or unmodified.
     */
    public void error( final IOException exception ) throws IOException;
}
