package com.ibm.portal.resolver.helper;

import com.ibm.content.operations.registry.api.Context;
import com.ibm.portal.resolver.data.ByteDataSource;
import com.ibm.portal.resolver.data.XmlDataSource;
import com.ibm.portal.resolver.data.XmlDataSourceFactory;
import com.ibm.portal.resolver.exceptions.LocalizedIOException;
import com.ibm.portal.resolver.helper.eclipse.Platform;
import com.ibm.portal.resolver.service.PocServiceHome;
import com.ibm.portal.resolver.xml.PooledTemplates;

import java.io.IOException;
import java.net.URI;
import java.util.Map;

import javax.xml.transform.TransformerException;

/**
 * A byte XML data source built on top of an XML data source.
 */
@Deprecated
public class ByteXmlDataSourceFactory extends AbstractByteDataSouceFactory
{

  private static final String COPYRIGHT = "Licensed Materials - Property of IBM, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, (C) Copyright IBM Corp. 2001, 2012 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  protected final XmlDataSourceFactory delegate;

  protected final PooledTemplates templates;

  /**
   * IOException becomes RuntimeException because this helper is called from constructors that
   * declare no checked exceptions.
   */
  protected static PooledTemplates getPooledIdentityTemplates()
  {
    try
    {
      final PocServiceHome pocFct = (PocServiceHome)
        Platform.createInstance("com.ibm.portal.resolver.PortalPocServiceHome"
                               ,"com.ibm.wps.resolver.PortalPocServiceHome"
                               ,"class");
      return pocFct.getIdentityTemplates();
    }
    catch (final IOException e)
    {
      throw new RuntimeException(e);
    }
  }

  /**
   * Create a factory using the singleton CORXmlDataSourceFactory as a referent.
   * Use the default identity templates.
   */
  public ByteXmlDataSourceFactory()
  {
    this(getPooledIdentityTemplates());
  }

  /**
   * Create a factory using the singleton CORXmlDataSourceFactory as a referent.
   * 
   * @param someTemplates to transform any XML source to the resolved document.
   */
  public ByteXmlDataSourceFactory(PooledTemplates someTemplates)
  {
    // The no-template constructors resolve PortalPocServiceHome through Platform on every
    // construction.
    this(CORXmlDataSourceFactory.SINGLETON, someTemplates);
  }

  /**
   * Create a factory using <code>delegate</code> as a referent.
   * Use the default identity templates.
   * 
   * @param aDelegate
   */
  public ByteXmlDataSourceFactory(XmlDataSourceFactory aDelegate)
  {
    this(aDelegate, getPooledIdentityTemplates());
  }

  /**
   * Create a factory using <code>delegate</code> as a referent.
   * 
   * @param aDelegate
   * @param someTemplates to transform any XML source to the resolved document.
   */
  public ByteXmlDataSourceFactory(XmlDataSourceFactory aDelegate,
      PooledTemplates someTemplates)
  {
    super();

    templates = someTemplates;
    delegate = aDelegate;
  }

  /* (non-Javadoc)
   * @see com.ibm.portal.resolver.data.ByteDataSourceFactory#newSource(java.net.URI, java.lang.String, java.util.Map, com.ibm.content.operations.registry.api.Context)
   */
  @Override
  public ByteDataSource newSource(URI uri, String specs,
      Map<String, String[]> parms, Context aContext) throws IOException
  {
    try
    {
      // The delegate source is created first. Each call builds its own ByteXmlDataSource because
      // reset asserts the instance is unused.
      final XmlDataSource source = delegate.newSource(uri, specs, parms, aContext);
      final ByteXmlDataSource xmlSource = new ByteXmlDataSource(templates);
      xmlSource.reset(source);
      return xmlSource;
    }
    catch (final TransformerException e)
    {
      // Only the delegate factory can raise TransformerException here, since reset(XmlDataSource)
      // declares no checked exceptions.
      throw new LocalizedIOException(e);
    }
  }

}
