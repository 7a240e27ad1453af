/*
 * Presents another data source through the user-context, cache-control and vary interfaces while
 * keeping disposal from reaching it. Every accessor forwards straight to the object stored at
 * construction. The wrapper holds no state of its own and caches nothing, so its results follow
 * the delegate's current state. Only dispose is left empty, so the delegate outlives the wrapper.
 */
package com.ibm.portal.resolver.helper;

import com.ibm.portal.resolver.data.Addressable;
import com.ibm.portal.resolver.data.CacheControlDataSource;
import com.ibm.portal.resolver.data.DataSource;
import com.ibm.portal.resolver.data.UserContextDataSource;
import com.ibm.portal.resolver.data.VaryDataSource;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Date;
import java.util.Map;

/**
 * Unmodifiable data source wrapper.
 * Delegates all read accessors to the underlying data source; disposal is not propagated.
 */
public class UnmodifiableDataSourceWrapper<D extends UserContextDataSource &
                                                     CacheControlDataSource &
                                                     VaryDataSource>
  implements UserContextDataSource, CacheControlDataSource, VaryDataSource {
  /**
   * Copyright statement.
   */
  private static final String    COPYRIGHT    = "Licensed Materials - "
                                       + "Property of Acme Ltd., "
                                       + "5724-E76, "
                                       + "5724-E77, "
                                       + "5724-I29 and "
                                       + "5655-Y16, "
                                       + "(C) Copyright Acme Ltd. "
                                       + "2001, 2012 - "
                                       + "All Rights reserved. "
                                       + "US Government Users Restricted Rights - "
                                       + "Use, duplication or disclosure restricted by "
                                       + "GSA ADP Schedule Contract with Acme Ltd.";
  
  /**
   * Underlying wrapped data source.
   */
  private final D                delegate;
  
  /**
   * Constructor.
   * @param datasource
   *    the underlying data source to wrap.
   */
  public UnmodifiableDataSourceWrapper(final D datasource) {
    super();
    // There is no null check here, so a null data source makes every forwarding accessor except
    // dispose throw NullPointerException on first use.
    this.delegate = datasource;
  }
  
  @Override
  public Boolean isPrivate() {
    return this.delegate.isPrivate();
  }
  
  @Override
  public Map<String, String[]> getParameters() {
    // The cast throws ClassCastException at call time if the delegate is not an Addressable, and
    // the map is returned without the wrapper copying it.
    return ((Addressable) this.delegate).getParameters();
  }
  
  @Override
  public URI getURI() throws URISyntaxException {
    // A URISyntaxException from the delegate reaches the caller unchanged.
    return ((Addressable) this.delegate).getURI();
  }
  
  @Override
  public String[] getVaryHeaders() {
    return this.delegate.getVaryHeaders();
  }
  
  @Override
  public String getContentType() {
    // As with the Addressable casts, a delegate that is not a DataSource fails here, and it fails
    // the same way in getCreated and getLastModified.
    return ((DataSource) this.delegate).getContentType();
  }
  
  @Override
  public void dispose() {
    // Intentionally a no-op: the wrapped data source is not disposed.
  }
  
  @Override
  public Date getCreated() {
    return ((DataSource) this.delegate).getCreated();
  }
  
  @Override
  public Date getExpiration() {
    return this.delegate.getExpiration();
  }
  
  @Override
  public Date getLastModified() {
    return ((DataSource) this.delegate).getLastModified();
  }
  
  @Override
  public Map<String, String> getCacheControlExtensions() {
    return this.delegate.getCacheControlExtensions();
  }
  
  @Override
  public CACHE_POLICY getCachePolicy() {
    // Policy and scope are read from the delegate on each call, so changes made to the delegate
    // between calls show through.
    return this.delegate.getCachePolicy();
  }
  
  @Override
  public CACHE_SCOPE getCacheScope() {
    return this.delegate.getCacheScope();
  }

}
