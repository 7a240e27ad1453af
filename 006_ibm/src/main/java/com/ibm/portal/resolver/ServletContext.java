package com.ibm.portal.resolver;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <p>
 * Interface that provides access to various types of inputs (e.g., processing instructions) which are relevant during
 * the processing of a servlet resource resolution request.
 * </p>
 * 
 * 
 * 
 */
public interface ServletContext extends DigestContext, CookieContext, HeaderContext, AttributeContext
{
    /**
     * Inherits the same contexts as PortletContext but works over HttpServletRequest and
     * HttpServletResponse. Its simple name matches javax.servlet.ServletContext, so a file using
     * both must qualify one.
     */
    public HttpServletRequest getRequest();

    public HttpServletResponse getResponse();
}
