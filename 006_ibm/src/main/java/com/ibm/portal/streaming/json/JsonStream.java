/*
 * Marks closeable JSON channels and holds the JSON media type string.
 */
package com.ibm.portal.streaming.json;

import java.io.Closeable;
import java.nio.channels.Channel;

public interface JsonStream extends Closeable, Channel {

    public static final String CONTENT_TYPE_JSON = "application/json";
}
