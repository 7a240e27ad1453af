/*
 * Abstract OutputStream that adds a reset hook and a JsonContentHandler setter; subclasses decide
 * how written bytes reach the handler.
 */
package com.ibm.portal.streaming.json;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.Channel;

public abstract class JsonParserOutputStream extends OutputStream implements JsonContentHandlerProvider, Channel {

    public abstract void reset() throws IOException;

    @Override
    public abstract void setJsonContentHandler(JsonContentHandler handler);
}
