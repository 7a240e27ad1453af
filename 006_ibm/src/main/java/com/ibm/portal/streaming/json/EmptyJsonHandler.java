/*
 * Implements the deprecated JSONHandler as a sink that discards every event, so a JSON reader can
 * run through input whose events are not needed. Since it keeps no state, calls may come in any
 * order and any number of times.
 */
package com.ibm.portal.streaming.json;

import java.io.IOException;

/**
 * JSONHandler which ignores all events.
 * 
 * @deprecated
 */
@Deprecated
public class EmptyJsonHandler implements JSONHandler {

  /**
   * Each method declares IOException only to match the interface; none of them throws.
   */
  public void startDocument() throws IOException {
    // empty
  }

  public void endDocument() throws IOException {
    // empty
  }

  public void startJSONObject() throws IOException {
    // empty
  }

  /**
   * Each typed pair overload drops both name and value without looking at either, so a null name
   * is accepted.
   */
  public void pair(String name, String value) throws IOException {
    // empty
  }

  public void pair(String name, int value) throws IOException {
    // empty
  }

  public void pair(String name, double value) throws IOException {
    // empty
  }

  public void pair(String name, boolean value) throws IOException {
    // empty
  }

  /**
   * startPair and endPair keep no nesting depth, so unbalanced calls go unnoticed.
   */
  public void startPair(String name) throws IOException {
    // empty
  }

  public void endPair() throws IOException {
    // empty
  }

  public void endJSONObject() throws IOException {
    // empty
  }

  public void startArray() throws IOException {
    // empty
  }

  public void endArray() throws IOException {
    // empty
  }

  public void value(String value) throws IOException {
    // empty
  }

  public void value(boolean value) throws IOException {
    // empty
  }

  public void value(double value) throws IOException {
    // empty
  }

  public void value(int value) throws IOException {
    // empty
  }

  private static final String COPYRIGHT = "Licensed Materials - Property of IBM, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright IBM Corp. 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
}
