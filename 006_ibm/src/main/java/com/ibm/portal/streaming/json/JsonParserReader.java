/*
 * Abstract Reader over JSON content that also hands out its content as a sequence of Entry
 * objects, each tagged with a TYPE. Callers step through entries with getNextEntry and release the
 * current one with closeEntry.
 */
package com.ibm.portal.streaming.json;

import com.ibm.utilities.streams.Streamable;
import com.ibm.utilities.streams.Writable;

import java.io.DataInput;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.Writer;
import java.nio.channels.Channel;

public abstract class JsonParserReader extends Reader implements Writable, Streamable, Channel, JsonStream {

    /**
     * Each constant has a START_/END_ partner, covering the document, objects, arrays, members and
     * each scalar kind.
     */
    public static enum TYPE {
        START_DOCUMENT,
        END_DOCUMENT,
        START_OBJECT,
        END_OBJECT, 
        START_ARRAY, 
        END_ARRAY, 
        START_MEMBER, 
        END_MEMBER, 
        START_BOOLEAN, 
        END_BOOLEAN, 
        START_NUMBER, 
        END_NUMBER, 
        START_STRING, 
        END_STRING, 
        START_NULL, 
        END_NULL
    }

    /**
     * One entry offers its content through several views: characters through Reader, bytes through
     * getInputStream and DataInput, or already parsed through readNumber and readString.
     */
    public abstract static class Entry extends Reader implements Writable, Streamable, DataInput, Channel {

        @Override
        public abstract void close() throws IOException;

        public abstract InputStream getInputStream() throws IOException;

        public abstract TYPE getType();

        public abstract int read(Writer writer) throws IOException;

        @Override
        public abstract void readFully(byte[] b, int off, int len) throws IOException;

        /**
         * NumberFormatException is declared so that entry text that is not a valid number can
         * reach the caller.
         */
        public abstract Number readNumber() throws IOException, NumberFormatException;

        public abstract String readString() throws IOException;
    }

    public abstract void closeEntry() throws IOException;

    public abstract Entry getNextEntry() throws IOException;
}
