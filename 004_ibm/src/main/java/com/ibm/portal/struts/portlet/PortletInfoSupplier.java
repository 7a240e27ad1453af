package com.ibm.portal.struts.portlet;

import javax.portlet.PortletContext;

/** Hands the portlet context to the Struts request processors. */
public interface PortletInfoSupplier
{
    PortletContext getPortletContext();
}
