package com.ibm.portal.portlet.service.contentaccess;

import com.ibm.portal.portlet.service.PortletService;

import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

/** Portlet service of the portal that fetches remote pages for a portlet. */
public interface ContentAccessService extends PortletService
{
    String getMarkup(String url, RenderRequest request, RenderResponse response) throws PortletException;
}
