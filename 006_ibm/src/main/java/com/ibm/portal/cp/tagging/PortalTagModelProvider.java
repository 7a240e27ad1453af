package com.ibm.portal.cp.tagging;

import com.ibm.portal.ModelException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * An interface for tagging model aware provider that
 * return tag models based on request and response.
 */
public interface PortalTagModelProvider
    extends TagModelControllerProvider {

    /**
     * Returns the TagModel that handles the given request
     * and response
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * 
     * @return TagModel A tag model that handles the given
     * request and response
     */
    <T extends Tag> TagModel<T> getTagModel(HttpServletRequest request, HttpServletResponse response )
        throws ModelException;
    
}
