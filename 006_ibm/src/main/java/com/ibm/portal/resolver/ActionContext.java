package com.ibm.portal.resolver;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;

/**
 * <p>
 * Interface that provides access to various types of inputs (e.g., processing instructions) which are relevant during
 * the processing of a portlet resource resolution request.
 * </p>
 * 
 * 
 * 
 */
public interface ActionContext extends PortletContext, FormDataContext
{
    /**
     * Narrows PortletContext's return types to the action phase; ActionRequest and ActionResponse
     * are subtypes of PortletRequest and PortletResponse.
     */
    public ActionRequest getRequest();

    public ActionResponse getResponse();
}
