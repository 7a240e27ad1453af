package com.ibm.portal.resolver.data;

/**
 * Combines the data source and data sink factory interfaces.
 * 
 */
public interface DataFactory extends DataSourceFactoryEx, DataSinkFactoryEx
{
} // DataFactory
