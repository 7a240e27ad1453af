package com.ibm.portal.services.contentmapping.model;

import com.ibm.portal.portlet.service.PortletService;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

/**
 * Portlet service that gives portlets access to the content mapping model
 * through a content mapping model provider.
 */
public interface PortletContentMappingModelHome extends PortletService
{
  /**
   * The jndi name, where this portlet service can be found
   */
  public final static String JNDI_NAME = "portletservice/com.ibm.portal.services.contentmapping.model.PortletContentMappingModelHome";

  /**
   * Returns the content mapping model provider object.
   * 
   * @param request the portlet request
   * @param response the portlet response
   * @return ContentMappingModelProvider
   */
  public ContentMappingModelProvider getContentMappingModelProvider(
      PortletRequest request, PortletResponse response);

}//class
