package com.ibm.portal.streaming.json;

/**
 * The JsonContentHandler which is able to create the corresponding object tree for the received events from the
 * JsonProducer via the JsonContentHandler interface.
 * 
 */
public interface JsonDocumentContentHandler extends JsonContentHandler {

  /**
   * This method returns the corresponding document objects for the output from the JsonProducer.
   * 
   * @return Object the json tree representation for the received events
   */

  Object getDocument();
}
