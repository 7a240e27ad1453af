package com.ibm.portal.resolver;

import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

/**
 * <p>
 * Interface that provides access to various types of inputs (e.g., processing instructions) which are relevant during
 * the processing of a portlet resource resolution request.
 * </p>
 * 
 * 
 * 
 */
public interface RenderContext extends MimeContext
{
    /**
     * Both return types narrow the inherited ones, which is legal only because RenderResponse is a
     * MimeResponse.
     */
    public RenderRequest getRequest();

    public RenderResponse getResponse();
}
