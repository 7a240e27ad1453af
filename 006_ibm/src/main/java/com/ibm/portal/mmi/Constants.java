/*
 * Gathers the MMI string constants: scheme names, a default id, the configuration property that
 * names the default navigation route, and the names and texts used in status messages. Nothing
 * here is computed.
 */
package com.ibm.portal.mmi;

/**
 * This interface contains general MMI constants.
 *
 */
public interface Constants
{
    public static final String SCHEME_FRAGMENT = "fragment";
    public static final String SCHEME_NAVIGATION = "nm";
    public static final String SCHEME_THEME = "theme";
    /**
     * Same literal as VALUE_SCOPE_COMMUNITY in the cp.xml constants, but the two are separate
     * declarations, and changing one does not change the other.
     */
    public static final String SCHEME_COMMUNITY = "community";
    public static final String SCHEME_RESOURCE = "resource";
    public static final String SCHEME_CATALOG = "catalog";
    public static final String SCHEME_DEPLOY = "deploy";
    public static final String SCHEME_DEPLOY_WIDGET = "widget";
    public static final String SCHEME_ID = "id";
    public static final String SCHEME_COLLECTION = "collection";
    public static final String DEFAULT_ID = "default";
    
    /**
     * The configuration property that specifies the navigation route
     * to be used as the default.
     */
    public final static String DEFAULT_PROPERTY = "mashups.NavigationRoute";

    /**
     * The message command.
     */
    public static final String SCHEME_MESSAGE = "message";

	/**
	 * These two parameter names carry a message's status text and its status code.
	 */
	public static final String MESSAGE_PARAMETER_TEXT = "statusText";
	public static final String MESSAGE_PARAMETER_STATUS = "statusCode";
	public static final String MESSAGE_DEPLOY_SUCCESSFUL = "BMWFW0017I: Widget already deployed";
	public static final String MESSAGE_DEPLOY_FAILED =  "BMWWC0023I : Widget successfully deployed";
}
