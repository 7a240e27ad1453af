package com.ibm.portal.resolver.service;

import com.ibm.portal.resolver.ServletContext;
import com.ibm.portal.state.exceptions.StateManagerException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Factory for instances of classes that implement the Poc Service. Instances of
 * this class should only be made available to trusted portlet code. <br>
 */
public interface PortalPocServiceHome extends PocServiceHome
{
    
    /**
     * Initialization parameter for factory classname. 
     */
    static final String ATTR_CLASS = "class";
    
    /**
     * Identifier to use for extension to the PortalPocService extension point. 
     */
    static final String EXTENSION_POINT_ID = "com.ibm.portal.resolver.PortalPocServiceHome";
    
    /**
     * Identifier of default factory for PortalPocService. 
     */
    static final String DEFAULT_EXTENSION_ID = "com.ibm.wps.resolver.PortalPocServiceHome";
    
    /**
     * JNDI name that the factory is available under in a portal environment.
     */
    static final String JNDI_NAME = "portal:service/resolver/PocService";

    /**
     * Create ServletContext instance.
     * 
     * @param request ServletRequest real request, not wrapped within any application code
     * @param response ServletResponse real response, not wrapped within any application code
     * @return Context object used to store all state for the context 
     */
    public ServletContext createContext(HttpServletRequest request, HttpServletResponse response);

    /**
     * Get service instance as a PortalPocService for the given request and response.
     * 
     * @param request HttpServletRequest associated with the service
     * @param response HttpServletResponse associated with the service
     * @return PortalPocService instance for the request
     * @throws StateManagerException If the service cannot be created.
     */
    public PortalPocService getPortalPocService(HttpServletRequest request, HttpServletResponse response)
        throws StateManagerException;
    
    /**
     * Remove cached context and service objects.
     * 
     * @param request HttpServletRequest instance provided in filter doFilter method
     * @param response HttpServletResponse instance provided in filter doFilter method
     */
	public void invalidate(HttpServletRequest request, HttpServletResponse response);    
}
