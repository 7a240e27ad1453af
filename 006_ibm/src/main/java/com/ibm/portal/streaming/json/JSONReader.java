package com.ibm.portal.streaming.json;

import java.io.IOException;

/**
 * Interface used to feed JSON Handlers with the contents of a JSON input source
 * 
 * @deprecated
 */
@Deprecated
public interface JSONReader {

  /**
   * Events from parsing go to the handler set via setJSONHandler.
   */
  void parse(final JSONInputSource source) throws IOException;

  void setJSONHandler(final JSONHandler handler);

  JSONHandler getJSONHandler();
}
