package com.ibm.portal.cp.resources;

import com.ibm.portal.ModelException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The PortalResourceModelProvider provides access to the Resource Model.
 *
 */
public interface PortalResourceModelProvider
    extends
      ResourceModelControllerProvider
{
  /**
   * Get a Resource Model.
   * @param httpServletRequest the current request
   * @param httpServletResponse the current response
   * @return a Resource Model.
   */
  public <R extends Resource> ResourceModel<R> getResourceModel(
      HttpServletRequest httpServletRequest,
      HttpServletResponse httpServletResponse)
      throws ModelException;
}
