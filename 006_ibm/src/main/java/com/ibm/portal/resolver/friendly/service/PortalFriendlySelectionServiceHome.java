package com.ibm.portal.resolver.friendly.service;

import com.ibm.portal.ModelException;
import com.ibm.portal.state.exceptions.StateException;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Common SPI to check and retrieve the selected node,
 * maybe a URI, url parts or an object ID depending on usage.
 * 
 **/
public interface PortalFriendlySelectionServiceHome extends FriendlySelectionServiceHome {
    /**
     * Attribute name "class", used alongside the extension point definitions below.
     */
    public static final String ATTR_CLASS            = "class";

    // extension point definitions
    public static final String EXTENSION_POINT_ID    = "com.ibm.portal.resolver.friendly.PortalFriendlySelectionServiceHome";

    /**
     * Default extension id under the com.ibm.wps prefix. It differs from EXTENSION_POINT_ID, which
     * is under com.ibm.portal, so the two must not be swapped.
     */
    public static final String DEFAULT_EXTENSION_ID  = "com.ibm.wps.resolver.friendly.PortalFriendlySelectionServiceHome";

    /** The jndi name the default service will be bound. */
    public static final String JNDI_NAME             = "portal:service/resolver/FriendlySelectionService";

    /**
     * @param request
     * @param response
     * @return an instance of the portal service for the given request and response.
     * @throw ModelException will throw back the case when using the cache expiration
     *        fails in the extended implementation
     **/
    public abstract PortalFriendlySelectionService getPortalFriendlySelectionService(HttpServletRequest request, HttpServletResponse response)
        throws ModelException, StateException;

    /** Api method to create a cached request with filled portlet windows */
    public abstract HttpServletRequest createHttpServletRequestWrapper(HttpServletRequest servletRequest) throws IOException;

}
