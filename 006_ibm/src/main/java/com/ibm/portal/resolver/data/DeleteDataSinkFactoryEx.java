package com.ibm.portal.resolver.data;

/**
 * Data sink factory for the deletion of a resource.
 */
public interface DeleteDataSinkFactoryEx extends DataSinkFactoryEx {
}
