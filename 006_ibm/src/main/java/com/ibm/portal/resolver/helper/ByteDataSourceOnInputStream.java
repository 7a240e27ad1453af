package com.ibm.portal.resolver.helper;

import com.ibm.portal.resolver.Constants;
import com.ibm.portal.resolver.data.ByteDataSource;
import com.ibm.utilities.streams.util.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A byte data source obtaining its data from an input stream.
  */
public abstract class ByteDataSourceOnInputStream implements ByteDataSource, Constants
{

  protected static final String COPYRIGHT = "Licensed Materials - Property of IBM, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright IBM Corp. 2001, 2012 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * Create a new input stream.
   *
   * @return the new stream. Must not be <code>null</code>.
   * @throws IOException if the stream creation failed.
   */
  abstract protected InputStream newInputStream() throws IOException;

  /**
   * {@inheritDoc}
   */
  @Override
  public OutputStream write(OutputStream out) throws IOException
  {
    assert out != null;

    // Each call opens a fresh stream from newInputStream, so write can be repeated. Data is copied
    // through a 1024-byte (0x400) buffer, and the caller's stream is returned for chaining.
    Utils.copyToAndCloseIn(out, newInputStream(), new byte[0x400]);

    return out;
  }

}
