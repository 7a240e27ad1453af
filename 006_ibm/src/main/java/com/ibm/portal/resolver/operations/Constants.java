package com.ibm.portal.resolver.operations;

/**
 * Interface holding operation-specific constants.
 * 
 */
public interface Constants {

    /**
     * The URI scheme used by operation URIs
     */
    String OPERATION_URI_SCHEME = "op";

    /**
     * The base resource URI used by the operation.
     */
    String RESOURCE_URI = "resourceURI";

    /**
     * If specified, contains the location to redirect to after the operation
     * completes.
     */
    String KEY_REDIRECT_URL = "redirectURL";

    /**
     * If specified, contains the URI to redirect to if the operation encounters
     * an error.
     */
    String KEY_ERROR_URI = "errorURI";
}
