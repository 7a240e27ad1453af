package com.ibm.portal.resolver.data;

/**
 * A data source that sets the status code of the response.
 */
public interface StatusCodeDataSource extends DataSource {

    /** @return the status code of the response */
    int getStatus();

}
