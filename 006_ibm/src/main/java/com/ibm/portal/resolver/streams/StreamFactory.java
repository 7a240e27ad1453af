package com.ibm.portal.resolver.streams;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Creates the portal's multipart streams.
 */
public interface StreamFactory {

    /**
     * Wraps an output stream in a multipart stream; creation may fail with IOException.
     */
    MultipartOutputStream createMultipartOutputStream(OutputStream out, String boundary, int options) throws IOException;

}
