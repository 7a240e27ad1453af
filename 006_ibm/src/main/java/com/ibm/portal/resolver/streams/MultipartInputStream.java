package com.ibm.portal.resolver.streams;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.Channel;

import javax.mail.internet.ContentType;

/**
 * A multipart MIME stream
 * 
 */
public abstract class MultipartInputStream
    extends InputStream
    implements MultipartStream
{
  private static final String COPYRIGHT =
                                            "Licensed Materials - Property of Examplesoft, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Examplesoft 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

  /**
   * Accepts any multipart subtype. A null type is only caught by the assert; otherwise
   * getPrimaryType throws.
   */
  public static boolean matches(ContentType contentType)
  {
    assert contentType != null;
    return "multipart".equals(contentType.getPrimaryType());
  }

  /**
   * An entry inside a multipart MIME stream
   * 
   */
  public abstract static class Entry
      extends InputStream
      implements MultipartStream.Entry, Channel
  {
    /**
     * Re-declared abstract so every entry must supply its own close. One method satisfies both
     * InputStream and Channel.
     */
    @Override
    public abstract void close()
        throws IOException;

    /**
     * Write the body of the entry to the given stream
     * 
     * @param to the data sink
     * @throws IOException
     */
    public abstract void write(OutputStream to)
        throws IOException;
  }

  /**
   * FormDataInputStream narrows this return type to its own Entry.
   */
  public abstract Entry getNextEntry()
      throws IOException;
}
