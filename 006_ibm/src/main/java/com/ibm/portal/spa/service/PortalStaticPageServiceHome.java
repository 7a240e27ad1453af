package com.ibm.portal.spa.service;

import com.ibm.portal.spa.parser.LocalizationURIParserFactory;
import com.ibm.portal.spa.parser.SkinURIParserFactory;
import com.ibm.portal.spa.parser.ThemeURIParserFactory;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Static Page Services factory class.
 * <p>
 * Use this class to obtain {@link PortalStaticPageService} instances.<br>
 * Note: the returned service instances are request dependent.
 * </p>
 * 
 * @see PortalStaticPageService
 */
public interface PortalStaticPageServiceHome extends StaticPageServiceHome {

    /** JNDI name of this home interface */
    public static final String JNDI_NAME = "portal:service/StaticPageService";

    /**
     * Returns the service, which is dedicated to a particular request/
     * response pair
     * 
     * @param request
     *            The request associated with this service
     * @param response
     *            The response associated with this service
     * @return The service
     */
    PortalStaticPageService getPortalStaticPageService(HttpServletRequest request, HttpServletResponse response);

    /**
     * The flag is a boxed Boolean, so null can be passed. What null selects is left to the
     * implementation.
     */
    LocalizationURIParserFactory getLocalizationURIParserFactory(Boolean isHttps);

    /**
     * Like the localization factory, the result depends on the isHttps flag passed in.
     */
    SkinURIParserFactory getSkinURIParserFactory(Boolean isHttps);

    /**
     * Like the localization factory, the result depends on the isHttps flag passed in.
     */
    ThemeURIParserFactory getThemeURIParserFactory(Boolean isHttps);
}
