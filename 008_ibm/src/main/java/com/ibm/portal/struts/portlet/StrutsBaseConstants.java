package com.ibm.portal.struts.portlet;

/**
 * This interfaces contains the fixed constants used in struts portlet framework.
 * It doesn't include any external validated initParams.
 */
public interface StrutsBaseConstants
{

    /** the prefix for identifing spf parameters. */
    String PREFIX                  = "spf_";

    /** parameter name to indicate whether we need path informations. */
    String PATH_DATA               = PREFIX + "pathData";

    /** parameter name to indicate that this is a pseudo response. */
    String PSEUDO_RESPONSE         = PREFIX + "PseudoResponse";

    /** name of the list of view commands. */
    String VIEW_COMMANDS           = PREFIX + "ViewCommands";

    /** this is name of the attribute which will hold the previous mode. */
    String PREVIOUS_MODE          = PREFIX + "PreviousMode";

    /**
     * the key for the struts setup.
     */
    String WPS_ACTION_SERVLET_KEY  = "org.apache.struts.action.ACTION_SERVLET";


    /**
     * the name of the attribute in wich the context path prefix is stored for building
     * urls.
     */
    String CONTEXT_PATH_PREFIX     = PREFIX + "ContextPathPrefix";
    
    /**
     * view action name.
     */
    String VIEW_MODE               = "view";
    
    /**
     * help action name
     */
    String HELP_MODE              = "help";
    
    /**
     * edit action name
     */
    String EDIT_MODE              = "edit";
    
    /**
     * configure action name
     */
    String CONFIGURE_MODE         = "configure";
    
    /**
     * our null value used for comparison.
     */
    String NULL_VALUE              = "_null_";
    
    
    /** fixed parameter name for struts prepare render action */
    String ISTRUTS_PREPARE_RENDER_ACTION = "IStrutsPrepareRenderAction";

    /**
     * internal attribute counting the action loops.
     */
    String LOOP_COUNT = PREFIX + "LoopCount";
    
    
    /**
     * the used LoopCont in this request.
     */
    String MAX_LOOP_COUNT = PREFIX + "MaxLoopCount";
    
    /**
     * Struts request action parameter key.
     **/
    String ISTRUTS_SINGLE_ACTION = "IStrutsSingleAction";
    

}
