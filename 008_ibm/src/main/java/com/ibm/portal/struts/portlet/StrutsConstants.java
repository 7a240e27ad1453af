package com.ibm.portal.struts.portlet;

/**
 * internal constants,
 */
public interface StrutsConstants extends StrutsBaseConstants
{

    /**
     * this is the internal key used to put a action to the request scope.
     * this is independent of struts'own parameter name.
     **/
    String ACTION_KEY =   StrutsConstants.PREFIX + "strutsAction";
    
    /**
     * this is the internal key used to put a forward to the request scope.
     * this is independent of struts'own parameter name.
     **/
    String FORWARD_KEY = StrutsConstants.PREFIX + "strutsForward";
    
    /**
     * internal param name used by portlet action to delegate to the right concrete listener in dependent of the mode.
     */
    String CONCRETE_NAME = StrutsConstants.PREFIX + "concreteName";

    /**
     * name of the parameter containing the action name for this request.
     */
    String ACTION_NAME_KEY = StrutsConstants.PREFIX + "ActionName";
    
    /**
     * the key for the action listener.
     */
    String ACTION_LISTENER_KEY = StrutsConstants.PREFIX + "ActionListener";

    /**
     * Key for the ViewCommandFactory in the PortletConfig.
     */
    String VIEW_COMMAND_FACTORY_KEY = StrutsConstants.PREFIX + "ViewCommandFactory";

    /**
     * Key for the CommandManagerFactory in the PortletConfig.
     */
    String COMMAND_MANAGER_FACTORY_KEY = StrutsConstants.PREFIX + "CommandManagerFactory";
    
    /**
     * Key for the ErrorResponseFormatter in the PortletConfig.
     */
    String ERROR_RESPONSE_FORMATTER_KEY = StrutsConstants.PREFIX + "ErrorResponseFormatter";

    /**
     * the default message resources. 
     */
    String SPF_MESSAGE_ATTRIBUTE   = PREFIX +"MessageAttribute";
    
 
   
    /** name of the list of view commands. */
    String VIEW_COMMANDS           = PREFIX + "ViewCommands";
    
    /**
     * constant for stored session objects, stored in  the portlet mode.
     */
    String SESSION_STATE           = PREFIX + "SessionState";
    
    /**
     * key constant for the previous mode session state attribute.
     */
    String PREVIOUS_MODE          = PREFIX + "PreviousMode";
    
    /**
     * release number of the framework.
     */
    int RELEASE_NUMBER             = 1;
    

    /**
     * remove attribute on mode change if set explicit in struts config.
     */
    String REMOVE_ON_MODE_CHANGE   = "RemoveOnModeChange";
    
    /** key for the tiles definition constant. */
    String TILES_DEFINITION        = PREFIX + "TilesDefinition";
    
    /** attribute name to include a tile. */
    String INCLUDE_TILE     = PREFIX + "IncludeTile";
    
    /** attribute name to include a tile command. */
    String INCLUDE_TILE_COMMAND = PREFIX + "IncludeTileCommand";
    
    /** the key for the processing phase, only valid for RequestPhase or RenderPhase */
    String PROCESSING_PHASE = PREFIX + "ProcessingPhase";
    
    /** key for the processing phase value which indicates a request phase. */
    String REQUEST_PHASE = "RequestPhase";
    
    /** key for the processing phase value which indicates a render phase. */
    String RENDER_PHASE = "RenderPhase";
    

    // all constants for allowed init parameters
    
    /**
     * the name of the init parameter containing the servlet mapping used with the Struts.
     * we need this to compose the correct action url used in renderResponse for actions.
     */
    String INIT_PARAM_STRUTS_SERVLET_MAPPING = "struts-servlet-mapping";
    
    /**
     * optional value of the config.xml defining the path info we use in addition to the dispatcher.
     */
    String INIT_PARAM_SUB_APPLICATION_SEARCH_PATH = "SubApplicationSearchPath";
    
    /**
     * optional value of the config.xml defining the modulesearch path for extenstion modules/struts configs.
     */
    String INIT_PARAM_MODULE_SEARCH_PATH = "ModuleSearchPath";
    

    /** initParam key for the custom label of edit mode. */
    String INIT_PARAM_EDIT_MODE    = "EditModeLabel";
    
    /** initParam key for the custom label of configure mode. */
    String INIT_PARAM_CONFIGURE_MODE = "ConfigureModeLabel";
    
    /** initParam key for the custom label of help mode. */
    String INIT_PARAM_HELP_MODE    = "HelpModeLabel";
    
    /** initParam key for the custom label of view mode. */
    String INIT_PARAM_VIEW_MODE    = "ViewModeLabel";
    
    /**  initParam key for the includes search path. */
    String INIT_PARAM_INCLUDES_SEARCH_PATH = "IncludesSearchPath";
    
    
    /** initParam key for the determine struts caller info call. */
    String INIT_PARAM_DETERMINE_STRUTS_CALLER_INFO = "DetermineStrutsCallerInfo";
    
    /** initParam key for the use groups for access calls. */
    String INIT_PARAM_USE_GROUPS_FOR_ACCESS = "UseGroupsForAccess";
    
    /** initParam key for the commands prefix. */
    String INIT_PARAM_COMMANDS_PREFIX = "CommandsPrefix";
    
    /** initParam key for the use portals locale. */
    String INIT_PARAM_USE_PORTALS_LOCALE = "UsePortalsLocale";
    
    /** initParam key namescope form name. */
    String INIT_PARAM_NAMESCOPE_FORM_NAME = "NamescopeFormName";
    
    /** initParam key for LastModifiedSupported. */
    String INIT_PARAM_LAST_MODIFIED_SUPPORTED = "LastModifiedSupported";
    
    /** initParam key for the ProcessingPhaseSupported. */
    String INIT_PARAM_PROCESSING_PHASE_SUPPORTED = "ProcessingPhaseSupported";
    
    
    /** initParam key for the HideParamsInRender. */
    String INIT_PARAM_HIDE_PARAMS_IN_RENDER = "HideParamsInRender";
    
    
    /** initParam key for the NamescopeServletContext. */
    String INIT_PARAM_NAMESCOPE_SERVLET_CONTEXT = "NamescopeServletContext";
    
    
    /** initParam key for the CommandManager-Plugin-Class. */
    String INIT_PARAM_COMMAND_MANAGER_PLUGIN = "CommandManagerPlugin";
    
    /** initParam key for the PortletSessionMode. */
    String INIT_PARAM_PORTLET_SESSION_MODE = "PortletSessionMode";
    
    /** initParam key for the WelcomeFileSearchPath. */
    String INIT_PARAM_WELCOME_FILE_SEARCH_PATH = "WelcomeFileSearchPath";
    
    /** initParam key for the CheckFileExistence. */
    String INIT_PARAM_CHECK_FILE_EXISTENCE = "CheckFileExistence";
    
    /**
     * a constant fix view action used if all paths in a search path had none default view action.
     */
    String STRUTS_VIEW_ACTION      = PREFIX + "StrutsViewAction";
    
    /** 
     * name for the naming of the default spf message resource.
     */
    String SPF_DEFAULT_MESSAGE_RESOURCES_NAME = "com.ibm.wps.struts.resources.SPFLocalMessages";
    
    /**
     * config param key for the security css protection.
     */
    String CONFIG_PARAM_SECURITY_CSS_PROTECTION = "security.css.protection";
    
    /**
     * config param for the maximal action loop count in one request.
     */
    String CONFIG_PARAM_MAX_ACTION_CHAINING = "max.action.chaining";
   
    
    
}
