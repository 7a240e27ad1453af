package com.ibm.portal.portlet.service;

/** Bound in JNDI by the portal; hands out the implementation of a portlet service. */
public interface PortletServiceHome
{
    PortletService getPortletService(Class serviceInterface);
}
