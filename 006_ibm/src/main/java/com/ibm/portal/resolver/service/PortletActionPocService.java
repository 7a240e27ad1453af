/*
 * Joins portlet and action PoC services; getContext returns an ActionContext.
 */
package com.ibm.portal.resolver.service;

import com.ibm.portal.resolver.ActionContext;

public interface PortletActionPocService extends PortletPocService, ActionPocService {

    public ActionContext getContext();
}
