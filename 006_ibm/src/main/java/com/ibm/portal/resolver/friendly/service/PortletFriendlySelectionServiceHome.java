package com.ibm.portal.resolver.friendly.service;

import com.ibm.portal.ModelException;
import com.ibm.portal.portlet.service.PortletService;
import com.ibm.portal.state.exceptions.StateException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

/**
 * Common SPI to check and retrieve the selected node,
 * maybe a URI, url parts or an object ID depending on usage.
 * 
 **/

public interface PortletFriendlySelectionServiceHome extends FriendlySelectionServiceHome, PortletService {
    /**
     * Built from the interface's fully qualified name. Renaming or moving the interface changes
     * this lookup name and breaks callers that use the literal string.
     */
    public static final String JNDI_NAME = "portletservice/" + PortletFriendlySelectionServiceHome.class.getName();

    /**
     * @param request
     * @param response
     * @return the portlet specific instance of the service for the given request and response.
     * @throw ModelException will throw back the case when using the cache expiration
     *        fails in the extended implementation.
     **/
    PortletFriendlySelectionService getPortletFriendlySelectionService(PortletRequest request, PortletResponse response) throws ModelException,
        StateException;

}
