package com.ibm.portal.streaming.json;

import java.io.IOException;

/**
 * The JsonContentHandler interface defines the API which a parser uses to report all possible parsing events about a
 * JSON structure to an object. The methods of the JsonContentHandler are meant to be called in the following order:
 * <ol>
 * <li>startDocument
 * <li>startMember()(0..n times)((startObject value* endObject)|(startArray value* endArray)*|(startBoolean value
 * endBoolean)|(startString value* endString)|(startNumber value* endNumber)|(startNull endNull))
 * <li>endDocument
 * </ol>
 * <p>
 * If a character or a string has to be output the output can be split into several portions by calling the method
 * multiple times as long as the boundaries are on codepoint boundaries.
 * <p>
 * This interface is the streaming interface parsers use to deliver parsing events to a user.
 * 
 */
public interface JsonContentHandler {

  /**
   * Start of the Json Document.
   * 
   */
  public void startDocument() throws IOException;

  /**
   * End of the Json Document.
   * 
   */
  public void endDocument() throws IOException;

  /**
   * A new member begins with this member name. Each startMember call must be followed by a value ( (null | boolean |
   * number | string | array | object) ) before endMember() is called.
   * 
   * @param name
   *          the name of the member
   * @throws IOException
   */
  public void startMember(String name) throws IOException;

  /**
   * The current member is over.
   * 
   */
  public void endMember() throws IOException;

  /**
   * A new object begins. Each startObject call must be followed by a series of member calls ( {startMember endMember}
   * ) and an endObject, unless the object is empty.
   * 
   */
  public void startObject() throws IOException;

  /**
   * The current object is over.
   * 
   */
  public void endObject() throws IOException;

  /**
   * A new array begins. Each startArray call must be followed by a series of values ( {null | boolean | number | string
   * | array |  object} ) and an endArray, unless the array is empty.
   * 
   */
  public void startArray() throws IOException;

  /**
   * The current array is over.
   * 
   */
  public void endArray() throws IOException;

  /**
   * A boolean value starts. The value is delivered in the value(boolean) event, which is provided inbetween startBoolean
   * and endBoolean events.
   * 
   */
  public void startBoolean() throws IOException;

  /**
   * The boolean value is over.
   * 
   */
  public void endBoolean() throws IOException;

  /**
   * The boolean value.
   * 
   */
  public void value(final boolean value) throws IOException;

  /**
   * A numeric value starts. The value may be delivered in value(char[], int, int), value(long) or value(double)
   * events, which are provided inbetween startNumber and endNumber events.
   * 
   */
  public void startNumber() throws IOException;

  /**
   * The numeric value is over.
   * 
   */
  public void endNumber() throws IOException;

  /**
   * A numeric long value.
   * 
   */
  public void value(final long value) throws IOException;

  /**
   * A numeric double value.
   * 
   */
  public void value(final double value) throws IOException;

  /**
   * A string value starts. The value may be delivered in in multiple value(char[]) events, which are provided inbetween
   * startString and endString events.
   * 
   */
  public void startString() throws IOException;

  /**
   * The string token is over.
   * 
   */
  public void endString() throws IOException;

  /**
   * A string is provided.
   * 
   * @param value
   *          the character buffer
   * @param offset
   *          the offset into the character buffer
   * @param length
   *          the number of characters
   * @throws IOException
   */
  public void value(final char[] value, final int offset, final int length) throws IOException;

  /**
   * A null value start. This call should only be followed by an endNull call.
   * 
   */
  public void startNull() throws IOException;

  /**
   * The NULL value is over.
   * 
   */
  public void endNull() throws IOException;
}
