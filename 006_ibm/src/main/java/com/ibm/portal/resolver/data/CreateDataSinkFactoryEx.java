package com.ibm.portal.resolver.data;

/**
 * Data sink factory for the creation of a resource.
 */
public interface CreateDataSinkFactoryEx extends DataSinkFactoryEx {
}
