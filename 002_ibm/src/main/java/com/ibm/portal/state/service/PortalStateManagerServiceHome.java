package com.ibm.portal.state.service;

import com.ibm.portal.state.exceptions.StateException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Found in JNDI under portal:service/state/PortalStateManager; gives the state manager of a request.
 */
public interface PortalStateManagerServiceHome {

    PortalStateManagerService getPortalStateManagerService(HttpServletRequest request, HttpServletResponse response) throws StateException;
}
