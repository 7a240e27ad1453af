package com.ibm.portal.resolver;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

/**
 * <p>
 * Interface that provides access to various types of inputs (e.g., processing instructions) which are relevant during
 * the processing of a portlet resource resolution request.
 * </p>
 * 
 * 
 * 
 */
public interface PortletContext extends DigestContext, CookieContext, HeaderContext, AttributeContext
{
    /**
     * Base return types; ActionContext, MimeContext, RenderContext and ResourceContext override
     * them with narrower request and response types.
     */
    public PortletRequest getRequest();

    public PortletResponse getResponse();
}
