package com.ibm.portal.resolver.service;

import com.ibm.portal.portlet.service.PortletService;
import com.ibm.portal.resolver.ActionContext;
import com.ibm.portal.resolver.EventContext;
import com.ibm.portal.resolver.PortletContext;
import com.ibm.portal.resolver.RenderContext;
import com.ibm.portal.resolver.ResourceContext;
import com.ibm.portal.state.exceptions.StateManagerException;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.EventRequest;
import javax.portlet.EventResponse;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.portlet.ResourceRequest;
import javax.portlet.ResourceResponse;

/**
 * Factory for instances of classes that implement the Poc Service. Instances of
 * this class should only be made available to trusted portlet code.<br>
 */
public interface PortletPocServiceHome extends PocServiceHome, PortletService
{
    /**
     * Static JNDI name for the controller object.
     */
    public static final String JNDI_NAME =
        "portletservice/" + PortletPocServiceHome.class.getName();

    /**
     * Create context instance for the simple portlet service classes.
     *
     * @param request Action request associated with page
     * @param response Action response associated with page
     * @return Context instance representing the action request.
     */
    public ActionContext createContext(ActionRequest request, ActionResponse response);

    /**
     * Create context instance for the simple portlet service classes.
     *
     * @param request Event request associated with page
     * @param response Event response associated with page
     * @return Context instance representing the event request.
     */
    public EventContext createContext(EventRequest request, EventResponse response);

    /**
     * Create context instance for the simple portlet service class.
     *
     * @param request Portlet request associated with page
     * @param response Portlet response associated with page
     * @return Context instance representing the portlet request.
     */
    public PortletContext createContext(PortletRequest request, PortletResponse response);

    /**
     * Create context instance for the simple portlet service classes.
     *
     * @param request Render request associated with page
     * @param response Render response associated with page
     * @return Context instance representing the render request.
     */
    public RenderContext createContext(RenderRequest request, RenderResponse response);

    /**
     * Create context instance for the simple portlet service classes.
     *
     * @param request Resource request associated with page
     * @param response Resource response associated with page
     * @return Context instance representing the resource request.
     */
    public ResourceContext createContext(ResourceRequest request, ResourceResponse response);

    /**
     * Get service instance that is used for interactions in 
     * portlet action code with portal APIs.
     *
     * @param request Portlet action request associated with the page
     * @param response Portlet action response associated with the page
     * @return PortletActionPocService instance
     * @throws StateManagerException If the service cannot be created.
     */
    public PortletActionPocService getPortletPocService(ActionRequest request, ActionResponse response)
        throws StateManagerException;

    /**
     * Get service instance that is used for interactions in 
     * portlet event code with portal APIs.
     *
     * @param request Portlet event request associated with the page
     * @param response Portlet event response associated with the page
     * @return PortletEventPocService instance
     * @throws StateManagerException If the service cannot be created.
     */
    public PortletEventPocService getPortletPocService(EventRequest request, EventResponse response)
        throws StateManagerException;

    /**
     * Get service instance that is used for interactions in all portlet
     * lifecycle states.
     *
     * @param request Portlet request wrapping the application
     * @param response Portlet response wrapping the application
     * @return PortletPocService instance
     * @throws StateManagerException If the service cannot be created.
     */
    public PortletPocService getPortletPocService(PortletRequest request, PortletResponse response)
        throws StateManagerException;

    /**
     * Get service instance that is used for interactions in 
     * portlet render code with portal APIs.
     *
     * @param request Portlet render request associated with the page
     * @param response Portlet render response associated with the page
     * @return PortletRenderPocService instance
     * @throws StateManagerException If the service cannot be created.
     */
    public PortletRenderPocService getPortletPocService(RenderRequest request, RenderResponse response)
        throws StateManagerException;

    /**
     * Get service instance that is used for interactions in 
     * portlet resource code with portal APIs.
     *
     * @param request Portlet resource request associated with the page
     * @param response Portlet resource response associated with the page
     * @return PortletResourcePocService instance
     * @throws StateManagerException If the service cannot be created.
     */
    public PortletResourcePocService getPortletPocService(ResourceRequest request, ResourceResponse response)
        throws StateManagerException;

}
