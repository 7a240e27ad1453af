package com.ibm.portal.resolver.helper;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.resolver.data.CharDataSource;
import com.ibm.portal.resolver.data.CharDataSourceFactory;
import com.ibm.portal.resolver.exceptions.LocalizedIOException;

import java.io.IOException;
import java.net.URI;
import java.util.Map;

/**
 * A common object repository backed character data source factory implementation.
 * <p/>
 * This implementation utilises the CORDataSourceFactory to build 'concrete' instances of CharDataSourceFactory
 * in order to resolve character data sources associated with registry entries in the in the Common Object Repository.
 *
 * @see CharDataSourceFactory
 */
@Deprecated
public class CORCharDataSourceFactory extends CORDataSourceFactory implements CharDataSourceFactory
{

  private static final String COPYRIGHT = "Licensed Materials - Property of IBM, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright IBM Corp. 2001, 2012 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * @see CharDataSourceFactory#newSource(URI, String, Map, Context)
   */
  @Override
  public CharDataSource newSource(URI sourceUri, String mimeType, Map<String, String[]> parms, Context context)
      throws IOException
  {
    try
    {
      // The factory is chosen per call from the COR registration for sourceUri. Lookup failures
      // from CoreException or ServiceNotFoundException end up wrapped in LocalizedIOException.
      CharDataSourceFactory factory = lookupService(sourceUri, CharDataSourceFactory.class, context);
      return factory.newSource(sourceUri, mimeType, parms, context);
    }
    catch (IOException e)
    {
      // This is rethrown as is so the catch-all below does not wrap an IOException twice.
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
