package com.ibm.portal.resolver;

import javax.portlet.ResourceRequest;
import javax.portlet.ResourceResponse;

/**
 * <p>
 * Interface that provides access to various types of inputs (e.g., processing instructions) which are relevant during
 * the processing of a portlet resource resolution request.
 * </p>
 * 
 * 
 * 
 */
public interface ResourceContext extends MimeContext, FormDataContext
{
    /**
     * Extends MimeContext, so getResponse() must return a MimeResponse subtype; ResourceResponse
     * is one.
     */
    public ResourceRequest getRequest();

    public ResourceResponse getResponse();
}
