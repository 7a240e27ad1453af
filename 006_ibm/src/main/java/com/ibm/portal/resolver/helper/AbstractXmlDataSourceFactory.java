package com.ibm.portal.resolver.helper;

import com.ibm.portal.resolver.data.XmlDataSourceFactory;

/**
 * An abstract base for a DataSourceFactory implementation.
 * 
 */
public abstract class AbstractXmlDataSourceFactory extends AbstractDataSouceFactory implements XmlDataSourceFactory {

}
