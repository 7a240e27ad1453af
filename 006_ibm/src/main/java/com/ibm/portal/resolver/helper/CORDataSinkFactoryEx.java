package com.ibm.portal.resolver.helper;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.resolver.data.DataSink;
import com.ibm.portal.resolver.data.DataSinkFactoryEx;
import com.ibm.portal.resolver.exceptions.LocalizedIOException;

import java.io.IOException;
import java.net.URI;
import java.util.Map;

/**
 * A common object repository-backed extension to standard data sink factory implementation.
 * <p>
 * This implementation utilises the CORDataSourceFactory to build 'concrete' instances of DataSinkFactoryEx
 * in order to resolve DataSink sources associated with registry entries in the in the Common Object Repository.
 * </p><p>
 * It requires a sink type in addition to the source URL and mime-type.
 * </p>
 * 
 * @see com.ibm.portal.resolver.data.DataSinkFactoryEx
 */
public class CORDataSinkFactoryEx extends CORDataSourceFactory implements DataSinkFactoryEx
{
  private static final String COPYRIGHT = "Licensed Materials - Property of IBM, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright IBM Corp. 2001, 2012 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * Shared instance, safe to reuse because each newSink call performs its own lookup.
   */
  public static final DataSinkFactoryEx SINGLETON = new CORDataSinkFactoryEx();

  /**
   * @see DataSinkFactoryEx#newSink(URI, String, Map, String, Context)
   */
  @Override
  public DataSink newSink(URI sourceUri, String mimeType, Map<String, String[]> parms,
                              String sinkType, Context context) throws IOException
  {
    try
    {
      DataSinkFactoryEx factory = lookupService(sourceUri, DataSinkFactoryEx.class, context);
      // If no sink factory is registered for the URI, the result is null rather than an exception,
      // so callers must check for null.
      if (factory == null) return null;
      return factory.newSink(sourceUri, mimeType, parms, sinkType, context);
    }
    catch (IOException e)
    {
      // Existing IOException and RuntimeException pass through unchanged, and only other checked
      // exceptions are wrapped.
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
