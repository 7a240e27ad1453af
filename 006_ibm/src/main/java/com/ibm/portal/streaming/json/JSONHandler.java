/*
 * Declares the deprecated callbacks through which a JSON reader reports a document. It has start
 * and end markers for the document, objects, arrays and named pairs, plus typed pair and value
 * calls for strings, ints, doubles and booleans.
 */
package com.ibm.portal.streaming.json;

import java.io.IOException;

/**
 * Interface used for receiving parsing events for the Json Parser
 * 
 * @deprecated
 */
@Deprecated
public interface JSONHandler {

  void startDocument() throws IOException;

  void endDocument() throws IOException;

  void startJSONObject() throws IOException;

  void pair(final String name, final String value) throws IOException;

  void pair(final String name, final int value) throws IOException;

  void pair(final String name, final double value) throws IOException;

  void pair(final String name, final boolean value) throws IOException;

  /**
   * startPair carries only a name, so its value has to come from the events that follow it before
   * endPair.
   */
  void startPair(final String name) throws IOException;

  void endPair() throws IOException;

  void endJSONObject() throws IOException;

  void startArray() throws IOException;

  void endArray() throws IOException;

  void value(final String value) throws IOException;

  void value(final boolean value) throws IOException;

  void value(final double value) throws IOException;

  void value(final int value) throws IOException;
}
