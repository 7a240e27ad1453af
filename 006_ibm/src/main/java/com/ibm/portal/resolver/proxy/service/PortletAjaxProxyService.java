/*
 * Joins the Ajax proxy service contract with an ObjectID identity for portlet use.
 */
package com.ibm.portal.resolver.proxy.service;

import com.ibm.mashups.proxy.AjaxProxyService;
import com.ibm.portal.Identifiable;
import com.ibm.portal.ObjectID;

public interface PortletAjaxProxyService extends AjaxProxyService, Identifiable {

    public ObjectID getObjectID();
}
