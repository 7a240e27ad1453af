package com.ibm.wps.portlets.struts;

/**
 * <p>
 * Interface declaring a set of public constants providing
 * useful values for Struts interaction.
 * </p>
 */
public interface WpsStrutsBaseConstants {

	/**
	 * Prefix shared by the request attribute names below.
	 */
    public static final String PREFIX = "spf_";
    
    /**
     * PathInfo information to be saved across forwards/includes
     */
    public static final String PATH_DATA = PREFIX + "pathData";

    /*package*/ final static String PSEUDO_RESPONSE = PREFIX + "PseudoResponse";
    
    /**
     * The attribute holding the current view commands.
     */
    public static final String VIEW_COMMANDS = PREFIX + "ViewCommands";
    
    /**
     * The previous mode tracked by the Struts Portlet.
     */
    public static final String PREVIOUS_MODE = PREFIX + "PreviousMode";
    
    /**
     * Lookup name for the Struts Action Servlet.
     */
    public static final String WPS_ACTION_SERVLET_KEY =
        "org.apache.struts.action.ACTION_SERVLET";

    /**
     * Value of the contextPath prefix for this request.
     */
    public static final String CONTEXT_PATH_PREFIX = PREFIX + "ContextPathPrefix";

    /**
     * Portlet mode names. They are plain lower-case values, without the spf_ prefix that the
     * request attribute keys in this interface share, so they compare directly against mode
     * strings.
     */
    public static final String VIEW_MODE = "view";
    public static final String HELP_MODE = "help";
    public static final String EDIT_MODE = "edit";
    public static final String CONFIGURE_MODE = "configure";

	/*
	 * Keys to detect whether an action should be executed.
	 */
	public static final String ISTRUTS_PREPARE_RENDER_ACTION =
		"IStrutsPrepareRenderAction";
		
	/**
	 * Request Attribute used to track the number of times action chaining has 
	 * been called.
	 */
	public static final String LOOP_COUNT = PREFIX + "LoopCount";
	/**
	 * Request attribute holding the maximum number of times action chaining
	 * may be called.
	 */
	public static final String MAX_LOOP_COUNT = PREFIX + "MaxLoopCount";

	/*
	 * Key to identify a WpsStrutsCommandActionMapping which should be treated 
	 * as a single execution tag.
	 */
	public static final String ISTRUTS_SINGLE_ACTION =
		"IStrutsSingleAction";
		
}
