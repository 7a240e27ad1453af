package com.ibm.portal.resolver.helper;

import com.ibm.portal.resolver.data.ByteDataSourceFactory;

/**
 * An abstract base for a DataSourceFactory implementation.
 * 
 * @deprecated
 */
@Deprecated
public abstract class AbstractByteDataSouceFactory extends AbstractDataSouceFactory implements ByteDataSourceFactory {

}
