package com.ibm.portal.resolver.helper;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.resolver.data.DataFactory;
import com.ibm.portal.resolver.data.DataSource;
import com.ibm.portal.resolver.data.DataSourceFactoryEx;
import com.ibm.portal.resolver.exceptions.LocalizedIOException;

import java.io.IOException;
import java.net.URI;
import java.util.Map;

/**
 * A common object repository backed extension to standard data source factory implementation.
 * <p/>
 * This implementation utilises the CORDataSourceFactory to build 'concrete' instances of DataSourceFactoryEx
 * or DataFactory in order to resolve data sources associated with registry entries in the in the Common Object Repository.
 *
 * @see DataFactory
 */

public class CORDataSourceFactoryEx extends CORDataSourceFactory implements DataSourceFactoryEx
{

  private static final String COPYRIGHT = "Licensed Materials - Property of IBM, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright IBM Corp. 2001, 2012 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  public static final DataSourceFactoryEx SINGLETON = new CORDataSourceFactoryEx();

  /**
   * @see com.ibm.portal.resolver.data.DataSourceFactoryEx#newSource(URI, String, Map, Context)
   */
  @Override
  public DataSource newSource(URI sourceUri, String mimeType, Map<String, String[]> parms, Context context)
    throws IOException
  {
    
    DataSource ds;

    try
    {
       // DataSourceFactoryEx is preferred. DataFactory is consulted only when no
       // DataSourceFactoryEx is found for the URI, and both lookups use the same URI and context.
       // A lookup without a registered handler throws, so each lookup is made only where a handler exists.
       DataSourceFactoryEx factory = CORLookup.serviceHandlerExists(sourceUri, DataSourceFactoryEx.class, context)
           ? lookupService(sourceUri, DataSourceFactoryEx.class, context) : null;
       if (factory != null)
       {
         ds = factory.newSource(sourceUri, mimeType, parms, context);
       }
       else
       {
         // If this lookup also finds nothing, the method returns null instead of throwing.
         DataFactory factory2 = CORLookup.serviceHandlerExists(sourceUri, DataFactory.class, context)
             ? lookupService(sourceUri, DataFactory.class, context) : null;
         if (factory2 != null)
         {
           ds = factory2.newSource(sourceUri, mimeType, parms, context);
         }
         else
         {
           // Neither factory is available.
           return null;
         }
       }
    }
    catch (IOException e)
    {
      // IOException and RuntimeException are rethrown unchanged so that only other checked lookup
      // failures get wrapped.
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

    return ds;
  }
}
