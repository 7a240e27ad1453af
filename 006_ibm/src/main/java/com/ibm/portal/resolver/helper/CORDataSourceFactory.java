package com.ibm.portal.resolver.helper;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.resolver.exceptions.ServiceNotFoundException;
import com.ibm.wps.logging.LogManager;
import com.ibm.wps.logging.Logger;

import java.net.URI;

import org.eclipse.core.runtime.CoreException;

/**
 * A common object repository backed data source factory.
 * <p/>
 * Service lookups are delegated to {@link CORLookup}.
 */
public abstract class CORDataSourceFactory extends AbstractDataSouceFactory
{

  private static final String COPYRIGHT = "Licensed Materials - Property of IBM, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright IBM Corp. 2001, 2012 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  
  protected static final Logger LOGGER = LogManager.getLogManager().getLogger(CORDataSourceFactory.class);
  /**
   *
   * @param sourceUri
   * @param clazz
   * @param context
   * @param skipService
   * @throws org.eclipse.core.runtime.CoreException
   * @throws com.ibm.portal.resolver.exceptions.ServiceNotFoundException
   */
  protected <T> T lookupService(URI sourceUri, Class<T> clazz, Context context, T skipService) throws CoreException, ServiceNotFoundException
  {
    // Both overloads only forward to CORLookup. A subclass can override them to change how
    // factories are found without touching its newSource.
    return CORLookup.lookupService(sourceUri, clazz, context, skipService);
  }

  /**
   *
   * @param sourceUri
   * @param clazz
   * @param context
   * @throws org.eclipse.core.runtime.CoreException
   * @throws com.ibm.portal.resolver.exceptions.ServiceNotFoundException
   */
  protected <T> T lookupService(URI sourceUri, Class<T> clazz, Context context) throws CoreException, ServiceNotFoundException
  {
    // The same lookup without a service to skip.
    return CORLookup.lookupService(sourceUri, clazz, context);
  }

}
