package com.ibm.portal.streaming.json;

import com.ibm.portal.streaming.json.xml.JsonSchema;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.Charset;

import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;

/**
 * A Facade for JSON Support
 */
public interface JSONHandlerFactory {

  /**
   * Json serialize the provided object. The Json text is passed into the JsonContentHandler.
   * 
   * @param json
   *          the object to be serialized
   * @return a JsonProducer object
   * @throws IOException
   */
  public JsonProducer createJsonProducer(final Object json) throws IOException;

  /**
   * This method is able to parse json objects according to rfc4627.
   * 
   * @param json
   * @return a JsonProducer object
   * @throws IOException
   */
  public JsonProducer createJsonProducer(final Reader json) throws IOException;

  /**
   * This method is able to parse json objects according to rfc4627.
   * 
   * @param json
   * @param bufferSize
   * @return a JsonProducer object
   * @throws IOException
   */
  public JsonProducer createJsonProducer(final Reader json, final int bufferSize) throws IOException;

  /**
   * This method is able to parse json objects according to rfc4627.
   * 
   * @param source
   * @return a JsonProducer object
   * @throws IOException
   */
  public JsonProducer createJsonProducer(final InputSource source) throws IOException;

  /**
   * This method is able to parse json objects according to rfc4627.
   * 
   * @param json
   * @return a JsonProducer object
   * @throws IOException
   */
  public JsonProducer createJsonProducer(final JsonParserReader json) throws IOException;

  /**
   * This encoding for the method createJsonProducer can only be applied to fully conformant json documents that start
   * with an array or object.
   * 
   * @param json
   * @param charset
   * @return a JsonProducer object
   * @throws IOException
   */
  public JsonProducer createJsonProducer(final InputStream json, final Charset charset) throws IOException;

  /**
   * This encoding for the method createJsonProducer can only be applied to fully conformant json documents that start
   * with an array or object.
   * 
   * @param json
   * @param charset
   * @param bufferSize
   * @return a JsonProducer object
   * @throws IOException
   */
  public JsonProducer createJsonProducer(final InputStream json, final Charset charset, final int bufferSize)
    throws IOException;

  /**
   * Creates a reader which parses json and writes the events into a JSONHandler.
   * 
   * @param output
   * @return a JSONReader object
   * @throws IOException
   * @deprecated
   */
  @Deprecated
  public JSONReader createJSONReader(final JSONHandler output) throws IOException;

  /**
   * This method is able to parse json objects according to rfc4627.
   * 
   * @param output
   * @return a JsonParserReader object
   * @throws IOException
   */
  public JsonParserReader createJsonParserReader(final Reader output) throws IOException;

  /**
   * This method is able to parse json objects according to rfc4627.
   * 
   * @param output
   * @param bufferSize
   * @return a JsonParserReader object
   * @throws IOException
   */
  public JsonParserReader createJsonParserReader(final Reader output, final int bufferSize) throws IOException;

  /**
   * This method is able to parse json objects according to rfc4627.
   * 
   * @param output
   * @param charset
   * @param bufferSize
   * @return a JsonParserOutputStream object
   * @throws IOException
   */
  public JsonParserOutputStream createJsonParserOutputStream(final JsonContentHandler output, final Charset charset,
                                                             final int bufferSize) throws IOException;

  /**
   * This method is able to parse json objects according to rfc4627.
   * 
   * @param output
   * @return a JsonParserWriter object
   * @throws IOException
   */
  public JsonParserWriter createJsonParserWriter(final JsonContentHandler output) throws IOException;

  /**
   * Deprecated - use {@link #createJsonContentHandler(Writer)}. Creates a JSONHandler which writes into the given
   * Writer.
   * 
   * @param writer
   * @return a JSONHandler object
   * @throws IOException
   * @deprecated
   */
  @Deprecated
  public JSONHandler createJSONHandler(final Writer writer) throws IOException;

  /**
   * Deprecated - use {@link #createJsonContentHandler(OutputStream, Charset)}. Creates a JSONHandler which writes into
   * the given output stream.
   * 
   * @param outputStream
   * @return a JSONHandler object
   * @throws IOException
   * @deprecated
   */
  @Deprecated
  public JSONHandler createJSONHandler(final OutputStream outputStream) throws IOException;

  /**
   * Creates a DefaultJsonContentHandler which in turn writes out into output stream using the given charset.
   * 
   * @param outputStream
   * @param charset
   * @return the contentHandler
   * @throws IOException
   */
  public DefaultJsonContentHandler createJsonContentHandler(final OutputStream outputStream, final Charset charset)
    throws IOException;

  /**
   * Creates a DefaultJsonContentHandler which in turn writes out into the given Writer
   * 
   * @param writer
   * @return the contentHandler
   * @throws IOException
   */
  public DefaultJsonContentHandler createJsonContentHandler(final Writer writer) throws IOException;

  /**
   * Creates a DefaultJsonContentHandler which in turn writes out and forwards all events to the underlying
   * JsonContentHandler
   * 
   * @param jsonContentHandler
   * @return the default contentHandler
   * @throws IOException
   */
  public DefaultJsonContentHandler createJsonContentHandler(final JsonContentHandler jsonContentHandler)
    throws IOException;

  /**
   * Creates a JsonDocumentContentHandler to create a Json Object
   * 
   * @return the document contentHandler
   * @throws IOException
   */
  public JsonDocumentContentHandler createJsonDocumentContentHandler() throws IOException;

  /**
   * Creates a JsonRecorder to record certain parts of a json document during production.
   * 
   * @return the JsonRecorder
   * @throws IOException
   */
  public JsonRecorder createJsonRecorder() throws IOException;

  /**
   * Creates a JsonRecorder to record certain parts of a json document during production.
   * 
   * @param bufferSize
   * @return the JsonRecorder
   * @throws IOException
   */
  public JsonRecorder createJsonRecorder(final int bufferSize) throws IOException;

  /**
   * This method creates a deep copy of an existing json document. For json documents that are only consumed once, the
   * JsonParserReader is the most efficient solution.
   * 
   * @param json
   * @return a JsonProducer
   * @throws IOException
   */
  public JsonProducer createJsonCopy(final JsonProducer json) throws IOException;

  /**
   * This method creates a ContentHandler to receive xml documents following the json.xsd and to be able to forward
   * those events to a JsonContentHandler.
   * 
   * @param json
   * @return a ContentHandler
   * @throws IOException
   */
  public ContentHandler getContentHandler(final JsonContentHandler json) throws IOException;

  /**
   * This method creates a ContentHandler to receive xml documents following the json.xsd and to be able to forward
   * those events to a JsonContentHandler.
   * 
   * @param jsonSchema
   * @param json
   * @return a ContentHandler
   * @throws IOException
   */
  public ContentHandler getContentHandler(final JsonSchema jsonSchema, final JsonContentHandler json)
    throws IOException;

  // ------------------------------------------------------------------
  // Extension point
  // ------------------------------------------------------------------
  /** The id of the default extension point */
  public final static String EXTENSION_POINT_ID = "com.ibm.portal.streaming.json.JSONHandlerFactory";

  /** The default extension class */
  public final static String DEFAULT_EXTENSION_ID = "com.ibm.wps.streaming.json.JSONHandlerFactory";

  /**
   * The attribute name corresponding to the factory class's qualified name.
   */
  public static final String ATTR_CLASS = "class";
}
