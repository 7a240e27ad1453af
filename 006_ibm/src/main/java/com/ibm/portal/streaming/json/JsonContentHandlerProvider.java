package com.ibm.portal.streaming.json;

/**
 * JsonContentHandlerProvider is a simple interface to allow retrieval of a JsonContentHandler.
 * 
 */
public interface JsonContentHandlerProvider {
  
  /**
   * Get the JsonContentHandler.
   * 
   * @return JsonContentHandler or null if not set.
   */
  public JsonContentHandler getJsonContentHandler();
  
  /**
   * Set the JsonContentHandler
   * 
   * @param jsonContentHandler the JsonContentHandler to set.
   */
  public void setJsonContentHandler(JsonContentHandler jsonContentHandler);
}
