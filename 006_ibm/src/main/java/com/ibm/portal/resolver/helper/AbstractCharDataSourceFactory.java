package com.ibm.portal.resolver.helper;

import com.ibm.portal.resolver.data.CharDataSourceFactory;

/**
 * An abstract base for a DataSourceFactory implementation.
 * 
 * @deprecated
 */
@Deprecated
public abstract class AbstractCharDataSourceFactory extends AbstractDataSouceFactory implements CharDataSourceFactory {

}
