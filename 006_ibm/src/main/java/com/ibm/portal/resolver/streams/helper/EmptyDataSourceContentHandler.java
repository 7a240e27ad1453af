package com.ibm.portal.resolver.streams.helper;

import com.ibm.portal.resolver.data.DataSource;
import com.ibm.portal.resolver.streams.DataSourceContentHandler;

import java.io.IOException;

/**
 * Do nothing implementation of {@link DataSourceContentHandler}.
 * It can be used as base class for more specialized handlers.
 */
public class EmptyDataSourceContentHandler
  implements DataSourceContentHandler
{
  /** Copyright notice
   */
  private static final String COPYRIGHT = "Licensed Materials - Property of IBM, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, "
                                          + "(C) Copyright IBM Corp. 2001, 2012 - All Rights reserved. US Government "
                                          + "Users Restricted Rights - Use, duplication or disclosure restricted by GSA "
                                          + "ADP Schedule Contract with IBM Corp.";

  /**
   * Create an instance of EmptyDataSourceContentHandler
   */
  public EmptyDataSourceContentHandler()
  {
    // do nothing
  }

  /**
   * {@inheritDoc}
   */
  public void content(DataSource aDataSource)
    throws IOException
  {
    // do nothing
  }

  /**
   * {@inheritDoc}
   */
  public void endContent(DataSource aDataSource)
    throws IOException
  {
    // do nothing
  }

  /**
   * {@inheritDoc}
   */
  public void endDataSource(DataSource aDataSource)
    throws IOException
  {
    // do nothing
  }

  /**
   * {@inheritDoc}
   */
  public void endDocument()
    throws IOException
  {
    // do nothing
  }

  /**
   * {@inheritDoc}
   */
  public void endMetaData(DataSource aDataSource)
    throws IOException
  {
    // do nothing
  }

  /**
   * {@inheritDoc}
   */
  public void metaData(DataSource aDataSource)
    throws IOException
  {
    // do nothing
  }

  /**
   * {@inheritDoc}
   */
  public void startContent(DataSource aDataSource)
    throws IOException
  {
    // do nothing
  }

  /**
   * {@inheritDoc}
   */
  public void startDataSource(DataSource aDataSource)
    throws IOException
  {
    // do nothing
  }

  /**
   * {@inheritDoc}
   */
  public void startDocument()
    throws IOException
  {
    // do nothing
  }

  /**
   * {@inheritDoc}
   */
  public void startMetaData(DataSource aDataSource)
    throws IOException
  {
    // do nothing
  }
}
