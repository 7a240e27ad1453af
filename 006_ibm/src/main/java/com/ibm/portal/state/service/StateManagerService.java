package com.ibm.portal.state.service;

/**
 * The service that manages the navigational state of a request.
 */
public interface StateManagerService {
}
