package com.ibm.portal.resourceaggregator.combiner;

import com.ibm.portal.portlet.service.PortletService;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

/**
 * Portlet Resource Combiner Service home that provides access to the
 * ResourceCombinerService
 * 
 */
public interface PortletResourceCombinerServiceHome extends
        ResourceCombinerServiceHome, PortletService {

    /** The JNDI Name for the home interface */
    String JNDI_NAME = "portletservice/"
            + PortletResourceCombinerServiceHome.class.getName();

    /**
     * Gets a ResourceCombinerService that has been initialized with the portlet
     * request
     * 
     * @param request
     *            The portlet request
     * @param response
     *            The portlet response
     * 
     * @return The ResourceCombinerService
     * @throws Exception
     *             Area containing the resource could not be found
     */
    ResourceCombinerService getResourceCombinerService(PortletRequest request,
        PortletResponse response) throws Exception;

}
