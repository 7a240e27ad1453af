/*
 * Holds the facet ids, version strings, jar paths and file-name lists that the Struts portlet
 * facet and uninstall delegates read. There is one jar list and one TLD list for each portlet
 * kind. The IBM (WPS) delegates use JAR_FILES_WPS with TLD_FILES_IBM, and the JSR 168 delegates
 * use JAR_FILES_JSR_168 with TLD_FILES_SPF.
 */
package com.ibm.etools.struts.portlet.facets;

public interface IStrutsPortletFacetConstants {

	public static final String JSR168_PORTLET_FACET_ID = "jsr.base";
	public static final String IBM_PORTLET_FACET_ID = "ibmportlet.base";

	public static final String STRUTS_JSR168_FACET_ID = "jsr.struts";
	public static final String STRUTS_IBM_FACET_ID = "ibmportlet.struts";

	/**
	 * Both version constants hold the same string "6.0", so they compare equal even though they
	 * name different facets.
	 */
	public static final String STRUTS_JSR168_FACET_ID_V60 = "6.0";
	public static final String STRUTS_IBM_FACET_ID_V60 = "6.0";

	/**
	 * These two are "lib/"-relative paths, while the array entries below are bare file names.
	 */
	public static final String SPFALL_JAR = "lib/PortalStrutsCommon.jar";
	public static final String WPS60SPF_JAR = "lib/wp.struts.tlds.common.jar";

	public static final String FEATURE_ID = "com.ibm.etools.struts.portlet.wizards.project.StrutsPortletTypeFeature";

	/**
	 * This list differs from JAR_FILES_JSR_168 in one entry. It has PortalStruts.jar where the JSR
	 * 168 list has wp.struts.standard.framework.jar, and both lists hold 15 names.
	 */
	public static final String[] JAR_FILES_WPS = { "commons-beanutils.jar",
			"commons-collections.jar", "commons-digester.jar",
			"commons-fileupload.jar", "commons-lang.jar",
			"commons-validator.jar", "jakarta-oro.jar", "PortalStruts.jar",
			"PortalStrutsCommon.jar", "PortalStrutsTags.jar", "struts.jar",
			"struts-legacy.jar", "StrutsUpdateForPortal.jar",
			"wp.struts.tlds.common.jar", "wp.struts-commons-logging.jar" };

	/**
	 * This array holds the same ten names as TLD_FILES_SPF, so the IBM and JSR 168 delegates
	 * handle identical TLD sets.
	 */
	public static final String[] TLD_FILES_IBM = { "struts-bean.tld",
			"struts-chtml.tld", "struts-html.tld", "struts-logic.tld",
			"struts-nested.tld", "struts-portal-html.tld",
			"struts-portal-wml.tld", "struts-template.tld",
			"struts-tiles.tld", "struts-wml.tld" };

	public static final String[] JAR_FILES_JSR_168 = { "commons-beanutils.jar",
			"commons-collections.jar", "commons-digester.jar",
			"commons-fileupload.jar", "commons-lang.jar",
			"commons-validator.jar", "jakarta-oro.jar",
			"PortalStrutsCommon.jar", "PortalStrutsTags.jar", "struts.jar",
			"struts-legacy.jar", "StrutsUpdateForPortal.jar",
			"wp.struts-commons-logging.jar", "wp.struts.standard.framework.jar",
			"wp.struts.tlds.common.jar" };

	public static final String[] TLD_FILES_SPF = { "struts-bean.tld",
			"struts-chtml.tld", "struts-html.tld", "struts-logic.tld",
			"struts-nested.tld", "struts-portal-html.tld",
			"struts-portal-wml.tld", "struts-template.tld",
			"struts-tiles.tld", "struts-wml.tld" };
}
