/*
 * Abstract writing side of a multipart MIME stream: putNextEntry takes an entry's headers and
 * returns an OutputStream for that entry's body, writeEntry copies an entry read from a
 * MultipartInputStream, and finish ends the stream.
 */
package com.ibm.portal.resolver.streams;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A multipart MIME stream
 * 
 */
public abstract class MultipartOutputStream
    extends OutputStream
    implements MultipartStream
{
  private static final String COPYRIGHT =
                                            "Licensed Materials - Property of Examplesoft, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright Examplesoft 2001, 2014 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

  public abstract void finish()
      throws IOException;

  public abstract OutputStream putNextEntry(MultipartStream.Entry next)
      throws IOException;

  public abstract void writeEntry(MultipartInputStream.Entry next)
      throws IOException;
}
