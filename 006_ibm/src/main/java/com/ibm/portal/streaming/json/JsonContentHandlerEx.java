package com.ibm.portal.streaming.json;

/**
 * A JSON content handler with the extended events of the portal's JSON writer.
 */
public interface JsonContentHandlerEx extends JsonContentHandler {
}
