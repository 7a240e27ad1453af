/*
 * Builds ByteMultipartDataSource instances. newSource asks the multipart factory for a multipart
 * source for the URI, specs, arguments and context, creates a fresh byte source over the shared
 * stream factory, and resets it onto that multipart source. The no-argument constructor uses
 * CORMultipartDataSourceFactory.SINGLETON and a stream factory created through Platform. A
 * MessagingException raised while building, such as a missing boundary, reaches callers as a
 * LocalizedIOException.
 */
package com.ibm.portal.resolver.helper;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.resolver.data.ByteDataSource;
import com.ibm.portal.resolver.data.MultipartDataSource;
import com.ibm.portal.resolver.data.MultipartDataSourceFactory;
import com.ibm.portal.resolver.exceptions.LocalizedIOException;
import com.ibm.portal.resolver.helper.eclipse.Platform;
import com.ibm.portal.resolver.streams.StreamFactory;
import com.ibm.wps.logging.LogManager;
import com.ibm.wps.logging.Logger;

import java.io.IOException;
import java.net.URI;
import java.util.Map;

import javax.mail.MessagingException;

/**
 * A factory for byte data sources built on top of multipart data sources.
 */
@Deprecated
public class ByteMultipartDataSourceFactory extends AbstractByteDataSouceFactory
{
  
  public static final String COPYRIGHT = "Licensed Materials - Property of IBM, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright IBM Corp. 2001, 2012 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  protected static final int LOG_LEVEL = 111;

  protected static final Logger LOGGER = LogManager.getLogManager().getLogger(ByteMultipartDataSourceFactory.class);
  
  /**
   * Created through Platform.createInstance and cast; an IOException from the creation propagates
   * out of the no-argument constructor.
   */
  protected static StreamFactory getStreamFactory()
    throws IOException
  {
    return (StreamFactory)
             Platform.createInstance("com.ibm.portal.resolver.streams.StreamFactory"
                                    ,"com.ibm.wps.resolver.StreamFactory"
                                    ,"class");
  }

  /**
   * Set once in the constructor and asked for the multipart source on every newSource call.
   */
  private final MultipartDataSourceFactory multipartFct;

  /**
   * Shared by every byte source this factory creates.
   */
  private final StreamFactory streamFct;

  public ByteMultipartDataSourceFactory() throws IOException
  {
    this(CORMultipartDataSourceFactory.SINGLETON, getStreamFactory());
  }

  public ByteMultipartDataSourceFactory(MultipartDataSourceFactory aMultipartFct
                                       ,StreamFactory aStreamFct)
  {
    super();
    multipartFct = aMultipartFct;
    streamFct = aStreamFct;
  }

  /* (non-Javadoc)
   * @see com.ibm.portal.resolver.data.ByteDataSourceFactory#newSource(java.net.URI, java.lang.String, java.util.Map, com.ibm.content.operations.registry.api.Context)
   */
  @Override
  public ByteDataSource newSource(URI aResourceUri
                                 ,String aSpecs
                                 ,Map<String, String[]> someArguments
                                 ,Context aContext)
    throws IOException
  {
    try
    {
      // A new instance per call, since each one keeps its own delegate and boundary and reset
      // asserts that none is set yet.
      final ByteMultipartDataSource source = new ByteMultipartDataSource(streamFct);
      final MultipartDataSource multipartSource =
        multipartFct.newSource(aResourceUri, aSpecs, someArguments, aContext);
      // Throws MessagingException when the content type has no boundary parameter or cannot be
      // parsed.
      source.reset(multipartSource);

      return source;
    }
    catch (final MessagingException e)
    {
      // Wrapped so that callers see only the IOException that newSource declares.
      throw new LocalizedIOException(e);
    }
  }

}
