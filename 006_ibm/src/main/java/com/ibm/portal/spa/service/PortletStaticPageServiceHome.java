package com.ibm.portal.spa.service;

import com.ibm.portal.portlet.service.PortletService;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

/**
 * Static Page Services factory class.
 * <p>
 * Use this class to obtain {@link PortletStaticPageService} instances.<br>
 * Note: the returned service instances are request dependent.
 * </p>
 * 
 * @see PortletStaticPageService
 */
public interface PortletStaticPageServiceHome extends StaticPageServiceHome, PortletService {
    /**
     * JNDI name of this home interface
     */
    public static final String JNDI_NAME = "portletservice/" + PortletStaticPageServiceHome.class.getName();

    /**
     * The returned service belongs to this request and response pair and should not be kept beyond
     * it.
     */
    PortletStaticPageService getPortletStaticPageService(PortletRequest req, PortletResponse res);
}
