package com.ibm.portal.resolver;

import javax.portlet.MimeResponse;

/**
 * <p>
 * Interface that provides access to various types of inputs (e.g., processing instructions) which are relevant during
 * the processing of a portlet resource resolution request.
 * </p>
 * 
 * 
 * 
 */
public interface MimeContext extends PortletContext
{
    /**
     * Narrows PortletContext.getResponse() to MimeResponse; RenderContext and ResourceContext
     * narrow it further to their own response types.
     */
    public MimeResponse getResponse();
}
