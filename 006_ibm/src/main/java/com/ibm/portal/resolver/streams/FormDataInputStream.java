package com.ibm.portal.resolver.streams;

import java.io.IOException;
import java.io.Writer;
import java.nio.charset.Charset;

import javax.mail.internet.ContentDisposition;
import javax.mail.internet.ContentType;

/**
 * A multipart/form-data MIME stream
 * 
 */
@SuppressWarnings("deprecation")
public abstract class FormDataInputStream extends MultipartInputStream
    implements FormDataStream
{
  /**
   * Deprecated copy of FormDataStream.CONTENT_TYPE_FORM_DATA with the same value; the two must
   * stay equal.
   */
  @Deprecated
  public static final String CONTENT_TYPE_FORM_DATA = "multipart/form-data";

  private static final String COPYRIGHT =
      "Licensed Materials - Property of Examplesoft, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Examplesoft 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

  /**
   * Deprecated copy of FormDataStream.KEY_CHARSET with the same value.
   */
  @Deprecated
  public static final String KEY_CHARSET = "_charset_";

  @Deprecated
  public static final String VALUE_FORM_DATA = "form-data";

  /**
   * True only for primary type "multipart" with subtype "form-data". The caller must pass a
   * non-null type; only the assert checks this.
   */
  public static boolean matches(ContentType contentType)
  {
    assert contentType != null;
    // String.equals is case-sensitive, so the subtype must match exactly as parsed. Any other
    // multipart subtype, such as "mixed", gives false.
    return MultipartInputStream.matches(contentType) && FormDataInputStream.VALUE_FORM_DATA.equals(contentType.getSubType());
  }

  /**
   * An entry inside a multipart/form-data MIME stream
   * 
   */
  public abstract static class Entry
      extends MultipartInputStream.Entry
  {
    /**
     * Get the charset
     * 
     * @return the charset
     */
    public abstract Charset getCharset();

    /**
     * Get the content disposition
     * 
     * @return the content disposition
     */
    public abstract ContentDisposition getContentDisposition();

    /**
     * Get the name
     * 
     * @return the name
     */
    public abstract String getName();

    /**
     * Get the nonce
     * 
     * @return the nonce
     */
    public abstract String getNonce();

    /**
     * Read the body into a character sink
     * 
     * @param to the character sink
     * @return the number of code units read
     */
    @Deprecated
    public abstract int read(Writer to) throws IOException;

    /**
     * Read the body into a string
     * 
     * @return the entry's body as string
     * @throws IOException when reading the entry failed
     */
    public abstract String readString()
        throws IOException;

    /**
     * Write the body into a character sink
     * 
     * @param to the character sink
     */
    public abstract void write(Writer to)
        throws IOException;
  }

  /**
   * Narrows the return type so callers get name, charset and disposition without a cast.
   */
  @Override
  public abstract FormDataInputStream.Entry getNextEntry()
      throws IOException;

  @Deprecated
  public abstract int read(Writer to)
      throws IOException;

  @Deprecated
  public abstract String readString()
      throws IOException;
}
