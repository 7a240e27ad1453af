package com.ibm.portal.resolver.helper;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.resolver.data.ByteDataSource;
import com.ibm.portal.resolver.data.ByteDataSourceFactory;
import com.ibm.portal.resolver.exceptions.LocalizedIOException;

import java.io.IOException;
import java.net.URI;
import java.util.Map;

/**
 * A common object repository backed byte data source factory implementation.
 * <p/>
 * This implementation utilises the CORDataSourceFactory to build 'concrete' instances of ByteDataSourceFactory
 * in order to resolve byte data sources associated with registry entries in the in the Common Object Repository.
 *
 * @see ByteDataSourceFactory
 */

public class CORByteDataSourceFactory  extends CORDataSourceFactory implements ByteDataSourceFactory
{

  private static final String COPYRIGHT = "Licensed Materials - Property of IBM, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright IBM Corp. 2001, 2012 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * Shared instance. The factory itself keeps no per-request state, and every lookup is resolved
   * per call.
   */
  public static final ByteDataSourceFactory SINGLETON = new CORByteDataSourceFactory();

  /**
   * @see com.ibm.portal.resolver.data.ByteDataSourceFactory#newSource(URI, String, Map, Context)
   */
  @Override
  public ByteDataSource newSource(URI sourceUri, String mimeType, Map<String, String[]> parms, Context context)
          throws IOException
  {
    try
    {
      // The factory is chosen per call from the COR registration for sourceUri and context.
      // CoreException and ServiceNotFoundException are wrapped in LocalizedIOException.
      ByteDataSourceFactory factory = lookupService(sourceUri, ByteDataSourceFactory.class, context);
      return factory.newSource(sourceUri, mimeType, parms, context);
    }
    catch (IOException e)
    {
      // IOException and RuntimeException are rethrown unchanged so that the final catch wraps only
      // the remaining checked exceptions.
      throw e;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new LocalizedIOException(e);
    }
  }
}
