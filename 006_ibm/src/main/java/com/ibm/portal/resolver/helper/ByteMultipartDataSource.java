/*
 * Serializes a multipart source as bytes. reset(MultipartDataSource) stores the delegate and reads
 * the boundary parameter from its content type. write wraps the caller's stream in a multipart
 * output stream from the stream factory using that boundary, lets the delegate write into it and
 * then calls finish on the result. reset must run before write, and reset asserts that no delegate
 * is set, so dispose, which clears delegate and boundary, is needed before a reset for new data.
 */
package com.ibm.portal.resolver.helper;

import com.ibm.portal.resolver.data.ByteDataSource;
import com.ibm.portal.resolver.data.DataSource;
import com.ibm.portal.resolver.data.MultipartDataSource;
import com.ibm.portal.resolver.streams.StreamFactory;
import com.ibm.wps.logging.LogManager;
import com.ibm.wps.logging.Logger;

import java.io.IOException;
import java.io.OutputStream;

import javax.mail.MessagingException;
import javax.mail.internet.ContentType;

/**
 * A byte data source built on top of a multipart data source.
 */
@Deprecated
public class ByteMultipartDataSource extends AbstractDataSource implements ByteDataSource
{

  public static final String COPYRIGHT = "Licensed Materials - Property of IBM, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright IBM Corp. 2001, 2012 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * Level checked once per reset call and passed to entry, text and exit.
   */
  protected static final int LOG_LEVEL = 111;

  protected static final Logger LOGGER = LogManager.getLogManager().getLogger(ByteMultipartDataSource.class);

  /**
   * Null until reset and again after dispose.
   */
  private MultipartDataSource delegate;

  private final StreamFactory streamFct;

  /**
   * Boundary parameter of the delegate's content type; write hands it to the multipart stream.
   */
  private String boundary;

  public ByteMultipartDataSource(StreamFactory aStreamFct)
  {
    super();
    streamFct = aStreamFct;
  }

  /* (non-Javadoc)
   * @see com.ibm.portal.resolver.helper.AbstractDataSource#dispose()
   */
  @Override
  public void dispose()
  {
    delegate = null;
    boundary = null;
    super.dispose();
  }

  /* (non-Javadoc)
   * @see com.ibm.portal.resolver.data.ByteDataSource#getContentLength()
   */
  @Override
  public long getContentLength()
  {
    // The byte length is reported as unknown.
    return -1;
  }

  @Override
  public void reset(DataSource aSource)
  {
    // Only the MultipartDataSource overload can set a delegate; this generic overload always
    // throws.
    throw new IllegalStateException("Don't call me.");
  }

  public void reset(MultipartDataSource aDelegate) throws MessagingException
  {
    assert delegate == null;

    final boolean bIsLogging = LOGGER.isLogging(LOG_LEVEL);
    if (bIsLogging) LOGGER.entry(LOG_LEVEL, "reset(aDelegate)");

    delegate = aDelegate;
    // For example, "multipart/mixed; boundary=abc" yields "abc", and a type with no boundary
    // parameter yields null; a type that cannot be parsed throws ParseException, a
    // MessagingException, out of this method.
    boundary = new ContentType(aDelegate.getContentType()).getParameter("boundary");
    assert boundary != null;
    // Still rejects a missing boundary when assertions are disabled.
    if (boundary == null)
      throw new MessagingException("boundary must not be null");

    if (bIsLogging) LOGGER.text(LOG_LEVEL
                               ,"reset(aDelegate)"
                               ,"boundary = "+boundary);
    super.reset(aDelegate);

    if (bIsLogging) LOGGER.exit(LOG_LEVEL, "reset(aDelegate)");
  }

  /* (non-Javadoc)
   * @see com.ibm.portal.resolver.data.ByteDataSource#write(java.io.OutputStream)
   */
  @Override
  public OutputStream write(final OutputStream out) throws IOException
  {
    // finish is called on the stream that delegate.write returns; the caller's stream is returned
    // for chaining.
    delegate.write(streamFct.createMultipartOutputStream(out, boundary, 0)).finish();
    return out;
  }

}
