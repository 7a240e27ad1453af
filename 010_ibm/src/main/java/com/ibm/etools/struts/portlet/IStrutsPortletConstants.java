/*
 * Gathers the string constants for Struts portlet tooling: portlet class names for the classic and
 * JSR 168 APIs, portal version strings, default markup and mode, and the Struts action class
 * names. It also holds the parameter names and types for the execute method of each API flavor.
 * The fully qualified request and response type names are built when the interface is initialized,
 * by WizardUtils.dotAppend from a package name and a simple type name. The type arrays below
 * therefore depend on those composed values.
 */
package com.ibm.etools.struts.portlet;

import com.ibm.etools.struts.portlet.wizards.WizardUtils;

/**
 * This interface defines static constants that are related to Struts Portlets.
 */
public interface IStrutsPortletConstants {

	// parameter names
	public static final String INIT_PARAM_SERVLET_MAPPING = "struts-servlet-mapping";
	
	/**
	 * Portlet class for the classic WPS Struts portlet, which uses the org.apache.jetspeed.portlet
	 * API.
	 */
	public static final String STRUTS_PORTLET_CLASS = "com.ibm.wps.portlets.struts.WpsStrutsPortlet";

	/**
	 * Has the same value as the class name that StrutsPortletConfigFileIdentifier168 matches
	 * portlets against, either exactly or through inheritance.
	 */
	public static final String STRUTS_PORTLET_CLASS_JSR168 = "com.ibm.portal.struts.portlet.StrutsPortlet";
	
	
	// WPS Version constants
	
	public static final String WPS_VERSION_UNKNOWN = "";
	public static final String WPS_VERSION_6_0 = "6.0";
	public static final String WPS_VERSION_6_1 = "6.1";
	public static final String WPS_VERSION_7_0 = "7.0";
	public static final String WPS_VERSION_8_0 = "8.0";
	public static final String WPS_VERSION_8_0_85 = "8.0.85";
	public static final String WPS_VERSION_8_5 = "8.5";
	
	/**
	 * JSR 168 markup is written as a MIME type, while WPS markup is written as a short name, so
	 * each API is given the form it expects.
	 */
	public static final String JSR_DEFAULT_MARKUP = "text/html";
	public static final String WPS_DEFAULT_MARKUP = "html";

	public static final String DEFAULT_MODE = "view";
	
	public static final String DEFAULT_STRUTS_MODULE = "";

	public final static String STRUTS_PORTLET_CLASSIC_ACTION_CLASSNAME = "com.ibm.wps.struts.action.StrutsAction"; //$NON-NLS-1$

	public final static String STRUTS_PORTLET_JSR168_ACTION_CLASSNAME = "com.ibm.portal.struts.action.StrutsAction"; //$NON-NLS-1$

	public final static String STRUTS_ACTION_CLASSNAME = "org.apache.struts.action.Action"; //$NON-NLS-1$
	
	public final static String STRUTS_PORTLET_CLASSIC_PORTLET_PACKAGE = "org.apache.jetspeed.portlet"; //$NON-NLS-1$
	
	public final static String STRUTS_PORTLET_JSR168_PORTLET_PACKAGE = "javax.portlet"; //$NON-NLS-1$
	
	public final static String PORTLET_REQUEST = "PortletRequest"; //$NON-NLS-1$
	/**
	 * The classic request type combines the jetspeed package with PortletRequest, and the JSR 168
	 * request and response types below combine javax.portlet with the simple names.
	 */
	public final static String STRUTS_PORTLET_CLASSIC_PORTLET_REQUEST = WizardUtils.dotAppend(
			STRUTS_PORTLET_CLASSIC_PORTLET_PACKAGE, PORTLET_REQUEST); //$NON-NLS-1$
	public final static String STRUTS_PORTLET_JSR168_PORTLET_REQUEST = WizardUtils.dotAppend(
			STRUTS_PORTLET_JSR168_PORTLET_PACKAGE, PORTLET_REQUEST); //$NON-NLS-1$
	public final static String PORTLET_RESPONSE = "PortletResponse"; //$NON-NLS-1$
	public final static String STRUTS_PORTLET_JSR168_PORTLET_RESPONSE = WizardUtils.dotAppend(
			STRUTS_PORTLET_JSR168_PORTLET_PACKAGE, PORTLET_RESPONSE); //$NON-NLS-1$

	/**
	 * The name arrays line up index by index with the type arrays below: three entries for classic
	 * (mapping, form, request) and four for JSR 168, which adds response. Keep each pair aligned
	 * when changing one.
	 */
	public final static String[] STRUTS_PORTLET_CLASSIC_EXECUTE_PARAM_NAMES = new String[] { "mapping", "form", "request" }; //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
	
	public final static String[] STRUTS_PORTLET_JSR168_EXECUTE_PARAM_NAMES = new String[] { "mapping", "form", "request", "response" }; //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
	
	public final static String[] STRUTS_PORTLET_CLASSIC_EXECUTE_PARAM_TYPES = new String[] {
			"org.apache.struts.action.ActionMapping", "org.apache.struts.action.ActionForm", STRUTS_PORTLET_CLASSIC_PORTLET_REQUEST }; //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$

	/**
	 * The fourth type is the JSR 168 response, matching the "response" name at the same index in
	 * the JSR 168 name array.
	 */
	public final static String[] STRUTS_PORTLET_JSR168_EXECUTE_PARAM_TYPES = new String[] {
			"org.apache.struts.action.ActionMapping", "org.apache.struts.action.ActionForm", STRUTS_PORTLET_JSR168_PORTLET_REQUEST, STRUTS_PORTLET_JSR168_PORTLET_RESPONSE }; //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
	
}
