/*
 * Wraps a character Reader in the type that JSONReader.parse accepts.
 */
package com.ibm.portal.streaming.json;

import java.io.Reader;

/**
 * Input source wrapping a character stream.
 * 
 * @deprecated
 */
@Deprecated
public class JSONInputSource {

  /**
   * Set once in the constructor and returned as is by getCharacterStream; a null reader is stored
   * without a check.
   */
  private final Reader reader;
  
  public JSONInputSource(Reader reader) {
    this.reader = reader;
  }
  
  public Reader getCharacterStream() {
    return reader;
  }
  
  private static final String COPYRIGHT = "Licensed Materials - Property of IBM, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright IBM Corp. 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
}
