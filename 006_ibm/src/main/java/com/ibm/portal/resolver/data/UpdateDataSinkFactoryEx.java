package com.ibm.portal.resolver.data;

/**
 * Data sink factory for the update of a resource.
 */
public interface UpdateDataSinkFactoryEx extends DataSinkFactoryEx {
}
