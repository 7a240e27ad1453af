package com.ibm.portal.cp.resources;

import com.ibm.portal.ModelException;
import com.ibm.portal.portlet.service.PortletService;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

/**
 * The PortletResourceModelProvider provides access to the Resource Model.
 */
public interface PortletResourceModelProvider extends PortletService, ResourceModelControllerProvider {

    /**
     * The JNDI name which can be used to acquire a reference to a PortletResourceModelProvider.
     */
    public static final String JNDI_NAME = "portletservice/com.ibm.portal.cp.resources.ResourceModelProvider";

    /**
     * Get a Resource Model.
     * 
     * @param portletRequest the current PortletRequest
     * @param portletResponse the current PortletResponse
     * @return the Resource Model.
     */
    public <R extends Resource> ResourceModel<R> getResourceModel(
            PortletRequest portletRequest,
            PortletResponse portletResponse)
            throws ModelException;

}
