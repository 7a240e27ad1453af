/*
 * Deprecated context that joins the digest, cookie and header contexts and adds access to the
 * jetspeed portlet request and response.
 */
package com.ibm.wps.resolver;

import com.ibm.portal.resolver.CookieContext;
import com.ibm.portal.resolver.DigestContext;
import com.ibm.portal.resolver.HeaderContext;

import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;

@Deprecated
public interface PortletContext extends DigestContext, CookieContext, HeaderContext
{
	public PortletRequest getRequest();
	public PortletResponse getResponse();
}
