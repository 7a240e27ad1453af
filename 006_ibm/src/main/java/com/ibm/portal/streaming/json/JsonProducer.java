package com.ibm.portal.streaming.json;

import java.io.IOException;

/**
 * Interface for classes that are able to produce Json content.
 * 
 */
public interface JsonProducer {

    /**
     * Produces JSON content to the given {@link JsonContentHandler}
     * 
     * @param jsonContentHandler
     *            the {@link JsonContentHandler} to which the representation
     *            should be produced.
     * @throws IOException
     *             if an exception during JSON production occurs.
     */
    void produce(JsonContentHandler jsonContentHandler) throws IOException;
}
