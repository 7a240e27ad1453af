package com.ibm.portal.state.service;

import com.ibm.portal.state.exceptions.StateException;

/**
 * The portal's state manager for one request: hands out the accessor factories.
 */
public interface PortalStateManagerService {

    Object getAccessorFactory(Class factoryType) throws StateException;
}
