package com.ibm.wps.struts.common;

/**
 * The legacy portlet API's PortletApiUtils: the JSP tags reach it through the portal one, and the
 * legacy framework through getInstance.
 */
public abstract class PortletApiUtils extends com.ibm.portal.struts.common.PortletApiUtils {

    private static PortletApiUtils s_instance;

    public static PortletApiUtils getInstance() {
        return s_instance;
    }

    public static void setInstance(PortletApiUtils instance) {
        s_instance = instance;
    }
}
