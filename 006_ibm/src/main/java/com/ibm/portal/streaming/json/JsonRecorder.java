package com.ibm.portal.streaming.json;

/**
 * Records JSON events and plays them again to another handler.
 */
public interface JsonRecorder extends JsonContentHandler, JsonProducer {
}
