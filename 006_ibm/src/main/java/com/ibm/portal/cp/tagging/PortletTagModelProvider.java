package com.ibm.portal.cp.tagging;

import com.ibm.portal.ModelException;
import com.ibm.portal.portlet.service.PortletService;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

/**
 * An interface for tagging model aware portlets
 * that return tag models based on request and response.
 */
public interface PortletTagModelProvider
    extends PortletService, TagModelControllerProvider {

    /**
     * JNDI name under which this portlet service is looked up. It is implicitly public, static and
     * final, and callers must use this exact string.
     */
    public static final String JNDI_NAME = "portletservice/com.ibm.portal.cp.tagging.TagModelProvider";

    /**
     * Returns the TagModel that handles the given request
     * and response
     * @param request PortletRequest
     * @param response PortletResponse
     * 
     * @return TagModel A tag model that handles the given
     * request and response
     */
    <T extends Tag> TagModel<T> getTagModel(PortletRequest request, PortletResponse response)
        throws ModelException;
    
}
