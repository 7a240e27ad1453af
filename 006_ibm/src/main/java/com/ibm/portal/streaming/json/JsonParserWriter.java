/*
 * Character-based counterpart of JsonParserOutputStream: an abstract Writer with the same reset
 * and handler setter, also typed as a JsonStream.
 */
package com.ibm.portal.streaming.json;

import java.io.IOException;
import java.io.Writer;
import java.nio.channels.Channel;

public abstract class JsonParserWriter extends Writer implements JsonContentHandlerProvider, Channel, JsonStream {

    public abstract void reset() throws IOException;

    @Override
    public abstract void setJsonContentHandler(JsonContentHandler handler);
}
