package com.ibm.portal.struts.portlet;

import com.ibm.portal.struts.command.IViewCommand;
import com.ibm.portal.struts.command.StrutsViewCommand;
import com.ibm.portal.struts.command.ViewCommandExecutionContext;
import com.ibm.portal.struts.common.ModuleContext;
import com.ibm.portal.struts.common.PortletApiUtils;
import com.ibm.portal.struts.plugins.ViewCommandFactory;
import com.ibm.struts.data.IUserConfigurationDataStore;
import com.ibm.wps.portlets.struts.logging.StrutsLog;
import com.ibm.wps.portlets.struts.logging.WpsStrutsTraceLogger;
import com.ibm.wps.standard.struts.command.WpsStrutsViewCommandExecutionContext;
import com.ibm.wps.standard.struts.portlet.PathData;
import com.ibm.wps.standard.struts.portlet.PortletApiUtilsImpl;
import com.ibm.wps.standard.struts.portlet.ServletConfigWrapper;
import com.ibm.wps.standard.struts.portlet.ServletContextWrapper;
import com.ibm.wps.standard.struts.util.WpsStrutsUtil;
import com.ibm.wps.struts.pluto.base.BaseImplUtil;
import com.ibm.wps.struts.pluto.base.IStrutsPortletRequestWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.GenericPortlet;
import javax.portlet.PortletConfig;
import javax.portlet.PortletContext;
import javax.portlet.PortletException;
import javax.portlet.PortletPreferences;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.portlet.UnavailableException;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.PlugIn;
import org.apache.struts.action.RequestProcessor;
import org.apache.struts.config.ModuleConfig;
import org.apache.struts.util.MessageResources;
import org.apache.struts.util.RequestUtils;

/**
 * This is the Portlet that works with the Struts Application Package.
 *
 * <p>
 * It is configured through the init parameters of the portlet, for example:</p>
 *
 * <ul>
 * <li>struts-servlet-mapping - with the servlet mapping
 * <li>ModuleSearchPath - the module search path
 * </ul>
 *
 */

public class StrutsPortlet extends GenericPortlet
{

  private static final String COPYRIGHT="Licensed Materials - Property of Example Corp, 0000-000, (C) Copyright Example Corp. 2002 - All Rights reserved.";

  // Application "resources", will use the default.
  protected static MessageResources messages =
        WpsStrutsUtil.getSPFDefaultMessageResources();

  /**
   * Servlet mapping
   */
  public static final String STRUTS_SERVLET_MAPPING_KEY = "org.apache.struts.action.SERVLET_MAPPING";

  /**
   * The servlet we will use to do some of the heavy lifting.
   */
  private WpActionServlet m_wpActionServlet = null;

  /** The command manager plug-in started at init, destroyed at destroy. */
  private PlugIn m_commandManagerPlugin = null;

  // Should we only use the Portals Locale.  By default yes.
  private boolean m_usePortalsLocale = true;

  // we log any messages.
  private static WpsStrutsTraceLogger s_traceLogger;

  // we support getLastModified.  By default no
  private boolean m_lastModifiedSupported = false;

  // we set the processingPhase variables in the request. By default yes
  private boolean m_processingPhaseSupported = true;
  
  // we hide paramaters in the request for render. By default no
  private boolean m_hideParamsInRender = false;

  // we namescope the serlvet context. By default no
  private boolean m_namescopeServletContext = false;

  // portlet session mode (and not session mode). By default yes.
  private boolean m_portletSessionMode = true;

  // by default we only chain 30 actions.
  private static Integer s_defaultChainingCount = new Integer( 30);

  // ==============================
  // Calculated Initialization
  // ==============================
  
  static
  {
	  // if the commons logging LogFactory system property has been set, remove it
	  try{
	      // This runs once per class load and clears a JVM-wide setting, so it affects every
	      // application in the same JVM. Removing the LogFactory system property lets the
	      // commons-logging.properties of this portlet choose the implementation again, as the
	      // trace text in setCommonsLogFactory describes. Any Throwable is swallowed so that a
	      // denied property access cannot stop the class from loading.
	      String currentSystemPropertyValue = System.getProperty( "org.apache.commons.logging.LogFactory" );
	      if( currentSystemPropertyValue != null ){
	          Properties sysProps =  System.getProperties();
	          sysProps.remove("org.apache.commons.logging.LogFactory");
	          System.setProperties(sysProps); 
	      }	    
	  }catch(Throwable t){
	      //really nothing we can do 
	  }
      
      // Create the trace logger
      s_traceLogger = new WpsStrutsTraceLogger((StrutsPortlet.strutsPortletClass==null ? (strutsPortletClass = classForName("com.ibm.portal.struts.portlet.StrutsPortlet")) : StrutsPortlet.strutsPortletClass) );
  }

  /**
   * Get the WpActionServlet creates for this Struts Portlet
   */
  public WpActionServlet getActionServlet()
  {
    return m_wpActionServlet;
  }

  /**
   * Return the StrutsInfo objects
   */
  public StrutsInfo getStrutsInfo()
  {
    // Valid only between init() and destroy(), while the servlet reference is set.
    WpActionServlet servlet = getActionServlet();
      return servlet.getStrutsInfo();
  }

  /**
   * Return the current Struts Servlet Mapping
   */
  public String getStrutsRoot()
  {
      WpActionServlet servlet = getActionServlet();
      return servlet.getStrutsRoot();
  }

  /**
   * Return the ServletContext used for Struts Processing.
   * and the ServletContext of the WpActionServlet
   */
  protected ServletContext getServletContextWrapper()
  {
      // Returns null before init() and after destroy(), because the servlet reference is null
      // then.
      ServletContext sContext = null;
      WpActionServlet servlet = getActionServlet();
      if( servlet != null) {
    	  sContext = servlet.getServletContext();
      }
      return sContext;
  }

  /**
   * This is the initialization method for the StrutsPortlet.
   *
   * The config parameter contains all of the initialization
   * parameters for this portlet.
   *
   * Possible parameters are:
   * <ul>
   * <li>struts-servlet-mapping - servlet mapping used for matching actions</li>
   * <li>ModuleSearchPath - module search path</li>
   * <li>SubApplicationSearchPath - used as module search path if ModuleSearchPath is not set</li>
   * <li>EditModeLabel - Label for the Edit Mode</li>
   * <li>ConfigureModeLabel - Label for the Configure Mode</li>
   * <li>HelpModeLabel - Label for the Help Mode</li>
   * <li>ViewModeLabel - Label for the View Mode</li>
   * <li>CommandsPrefix - prefix for the commands</li>
   * <li>IncludesSearchPath - search path for the includes</li>
   * <li>UseGroupsForAccess - use the groups the user is from in determing access rights</li>
   * <li>NamescopeFormName - "false" turns off namescoping of the form name</li>
   * <li>UsePortalsLocale - "false" stops syncing the Struts locale with the portlet request locale</li>
   * <li>ProcessingPhaseSupported - "false" stops setting the processing phase on the request wrapper</li>
   * <li>HideParamsInRender - "true" hides the parameters in the render phase</li>
   * <li>PortletSessionMode - "false" turns off the portlet session mode</li>
   * <li>WelcomeFileSearchPath - search path for the welcome files</li>
   * <li>CheckFileExistence - "false" turns off the check if a file exists</li>
   * <li>NamescopeServletContext - "true" namescopes the ServletContext</li>
   * <li>DetermineStrutsCallerInfo - "preInit" or "true" turns on caller info for logging</li>
   * <li>CommandManagerPlugin - class name of a PlugIn for the command manager</li>
   * </ul>
   *
   */
  public void init(PortletConfig portletConfig)
         throws PortletException
  {
    // First, let's log what we have
    String methodName = "init";
    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
    {
      s_traceLogger.entry( WpsStrutsTraceLogger.TRACE, methodName );
    }

    super.init( portletConfig );

    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
    {
      String portletName = portletConfig.getPortletName();
      s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                          methodName,
                          "*** init for portlet " + portletName);
    }

    setCommonsLogFactory();

    // get the portlet context
    PortletContext portletContext
         = portletConfig.getPortletContext();

    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
    {
      s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                          methodName,
                          "portletConfig is " + portletConfig +
                          ", portletContext is " + portletContext);
    }

    // get the servlet context
    ServletContext servletContext
         = BaseImplUtil.getServletContext(portletContext);
    // The context chosen here, namescoped or not, is used for StrutsInfo, the servlet and every
    // later context lookup. All of them must share one instance.
    ServletContext servletContextWrapper = getServletContextWrapper(portletConfig, servletContext);

    ServletConfig servletConfigWrapper = getServletConfigWrapper( portletConfig);

    String determineCallerInfo = portletConfig.getInitParameter("DetermineStrutsCallerInfo");
    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
    {
      s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                          methodName,
                          "determineCallInfo is " + determineCallerInfo);
    } 
    // Only the exact, case-sensitive value "preInit" turns caller info on before the servlet is
    // initialised, so that init itself is logged with callers. The case-insensitive "true" is
    // checked only after init has succeeded.
    if( (determineCallerInfo != null ) && determineCallerInfo.equals( "preInit") ){ 		
        StrutsLog.setDetermineCallerInfo( true);
	 }
 	 

    // create the StrutsInfo object
    StrutsInfo strutsInfo
         = new StrutsInfo(servletContextWrapper,
                          BaseImplUtil.getContextRoot(portletConfig) );

    // now read in our parameters
    readInitParameters(servletContextWrapper, portletConfig, strutsInfo);


    // Setup the default in the PortletApiUtils.
    PortletApiUtilsImpl utilsImpl = new PortletApiUtilsImpl();
    // Both names are matched literally in processAction and doService, so all of these places must
    // change together.
    utilsImpl.setDefaultPortletActionName( "spf_ActionListener" );
    utilsImpl.setStrutsActionParameterName( "spf_strutsAction" );
    PortletApiUtils.setUtilsInstance(utilsImpl);

    // This is where we create our WpActionServlet
    if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
    {
      s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                        methodName,
                        "create WpActionServlet");
    }

    m_wpActionServlet =
      createActionServlet(servletContextWrapper, servletConfigWrapper, portletConfig, strutsInfo);

    // set a custom UserDatastore
    servletContextWrapper.setAttribute(IUserConfigurationDataStore.KEY,
                          new PortletPreferencesUserConfigurationDataStore());

    try
    {
      if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
      {
        s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                         methodName,
                         "call WpActionServlet.init");
      }

      // misc debugging helper
      dumpConfigAttributes( portletConfig );

      // The command manager plugin and the command manager are set up only after this call,
      // because both receive the initialised servlet.
      getActionServlet().init();

      // create our Plugin object.
      initCommandManagerPlugin( portletConfig );

      // initialize the command manager
      WpsStrutsUtil.initializeCommandManager(getActionServlet());

      String mapping
           = (String) servletContextWrapper.getAttribute(STRUTS_SERVLET_MAPPING_KEY);
      // strip a trailing /*
      if (mapping != null)
      {
        if (mapping.endsWith("/*"))
            mapping = mapping.substring(0, mapping.length()-"/*".length() );

        // record it.
        getActionServlet().setStrutsRoot(mapping);
        
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
        {
          s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                            methodName,
                            "strutsRoot is " + mapping);
        }
      }

    }
    catch (ServletException exc)
    {
      if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.ERROR) )
      {
        s_traceLogger.text( WpsStrutsTraceLogger.ERROR,
                            methodName,
                            messages.getMessage("error.config.initialization"),
                            exc );
      }
      // Both failure paths turn into UnavailableException carrying only the message, so the
      // original exception survives only in the error log.
      throw new UnavailableException(exc.getMessage());
    }
    catch (Exception exc)
    {
      if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.ERROR) )
      {
        s_traceLogger.text( WpsStrutsTraceLogger.ERROR,
                            methodName,
                            messages.getMessage("error.config.initialization"),
                            exc );
      }
      throw new UnavailableException(exc.getMessage());
    }

    // now go in and set the actual mapping to be the servlet mapping and not context root
    String oldMapping = (String) servletContextWrapper.getAttribute(STRUTS_SERVLET_MAPPING_KEY);
    // This must stay after getActionServlet().init(). The value read at the mapping step is
    // whatever init() left in the attribute. From here on, Struts code reading the attribute sees
    // the portlet's configured servlet mapping instead.
    servletContextWrapper.setAttribute( STRUTS_SERVLET_MAPPING_KEY, strutsInfo.getStrutsServletMapping() );
    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
    {
      s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                        methodName,
                        "changed Struts servletMapping from " + oldMapping +
                        " to " + strutsInfo.getStrutsServletMapping());
    }
    
    // determine the caller information for logging
    if( (determineCallerInfo != null ) && determineCallerInfo.equalsIgnoreCase( "true") ){
        StrutsLog.setDetermineCallerInfo( true);
    }

    // Ensure that the default RequestProcessor is valid
    if(!(WpsStrutsUtil.isValidRequestProcessor( servletContextWrapper, "") )) {
        // generate error message
        throw new UnavailableException(
          messages.getMessage("error.request.processor.notsubclass"));
    }

    // Ensure that all of the other RequestProcessors are valid
    String[] prefixes = RequestUtils.getModulePrefixes( servletContextWrapper);
    for (int i = 0; i < prefixes.length; i++) {
        if(!(WpsStrutsUtil.isValidRequestProcessor( servletContextWrapper, prefixes[i]) )) {
            // generate error message
            throw new UnavailableException(
              messages.getMessage("error.request.processor.notsubclass"));
        }
    }

    // initialize our CommandFactory
    WpsStrutsUtil.initCommandFactory(servletContextWrapper, getActionServlet());

    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
      s_traceLogger.exit( WpsStrutsTraceLogger.TRACE, methodName );
  }

  /**
   * Create my WpActionServlet.
   */
  protected WpActionServlet createActionServlet(ServletContext servletContext,
                                                ServletConfig servletConfig,
                                                PortletConfig portletConfig,
                                                StrutsInfo strutsInfo
                                                )
  {
    return new WpActionServlet(servletContext, servletConfig, portletConfig, strutsInfo);
  }

  /**
   * Read our types parameters into our different class variables
   */
  protected void readInitParameters(ServletContext servletContext,
                                    PortletConfig portletConfig,
                                    StrutsInfo strutsInfo)
  {
    // servlet mapping
    String strutsServletMapping = portletConfig.getInitParameter("struts-servlet-mapping");
    if (strutsServletMapping != null)
    {
      strutsInfo.setStrutsServletMapping(strutsServletMapping);
      if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
      {
        s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                            "readInitParameters",
                            "Set struts servlet mapping to "+ strutsServletMapping);
      }
    }
    else
    {   if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
        {   s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                                "readInitParameters",
                      "Use the default servlet mapping of "+strutsInfo.getStrutsServletMapping());
        }
    }

    // check the module search path first
    String moduleSearchPath = portletConfig.getInitParameter("ModuleSearchPath");
    // ModuleSearchPath takes precedence, and SubApplicationSearchPath is read only when it is
    // absent. parseModuleSearchPath runs even when neither is set.
    if( moduleSearchPath != null)
    {   if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
        {   s_traceLogger.text(WpsStrutsTraceLogger.TRACE,
                               "readInitParameters",
                               "module search path is " + moduleSearchPath);
        }
        WpsStrutsUtil.setModuleSearchPath( moduleSearchPath);
    }
    else
    {   // no module seach path, so let's check for sub application search path
        moduleSearchPath = portletConfig.getInitParameter("SubApplicationSearchPath");
        if( moduleSearchPath != null)
        {   if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
            {   s_traceLogger.text(WpsStrutsTraceLogger.TRACE,
                                   "readInitParameters",
                                   "sub application search path is " + moduleSearchPath);
            }
            WpsStrutsUtil.setModuleSearchPath( moduleSearchPath);
        }
    }

    // if we have any module search path, let's parse it
    WpsStrutsUtil.parseModuleSearchPath();


    // edit mode label
    String mode = portletConfig.getInitParameter("EditModeLabel");
    // Each mode label is stored under the fixed mode keys "edit", "configure", "help" and "view".
    // Missing labels leave those modes untouched.
    if (mode != null)
    {   if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
        {   s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                                "readInitParameters",
                                "edit mode label is " + mode);
        }
        WpsStrutsUtil.setModePrefix( "edit", mode);
    }

    // configure mode label
    mode = portletConfig.getInitParameter("ConfigureModeLabel");
    if (mode != null)
    {   if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
        {   s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                                "readInitParameters",
                                "configure mode label is " + mode);
        }
        WpsStrutsUtil.setModePrefix( "configure", mode);
    }

    // help mode label
    mode = portletConfig.getInitParameter("HelpModeLabel");
    if (mode != null)
    {   if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
        {   s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                                "readInitParameters",
                                "help mode label is " + mode);
        }
        WpsStrutsUtil.setModePrefix( "help", mode);
    }

    // view mode label
    mode = portletConfig.getInitParameter("ViewModeLabel");
    if (mode != null)
    {   if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
        {   s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                                "readInitParameters",
                                "view mode label is " + mode);
        }
        WpsStrutsUtil.setModePrefix( "view", mode);
    }

    // if we have any modes defined, let's parse them
    WpsStrutsUtil.getModeMappings();

    // includes search path.
    String includesSearchPath = portletConfig.getInitParameter("IncludesSearchPath");
    // Unlike the module and welcome-file paths, the include path is parsed only when the parameter
    // is present.
    if( includesSearchPath != null)
    {   if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
        {   s_traceLogger.text(WpsStrutsTraceLogger.TRACE,
                               "readInitParameters",
                               "includesSearchPath is " + includesSearchPath);
        }
        WpsStrutsUtil.setIncludeSearchPath( includesSearchPath);

        // if we have any include search path, let's parse it
        WpsStrutsUtil.parseIncludeSearchPath();
    }

    String useGroupsForAccess = portletConfig.getInitParameter("UseGroupsForAccess");
    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
    {   s_traceLogger.text(WpsStrutsTraceLogger.TRACE,
                           "readInitParameters",
                           "useGroupsForAccess is " + useGroupsForAccess);
    }
    // The settings below flip only on their non-default value, compared without case. Any other
    // value, or none, keeps the default. Flags passed to the static WpsStrutsUtil and
    // PortletApiUtils methods are only ever switched one way here.
    if( (useGroupsForAccess != null) &&  (useGroupsForAccess.equalsIgnoreCase( "true") ))
    {   if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
        {   s_traceLogger.text(WpsStrutsTraceLogger.TRACE,
                            "readInitParameters",
                            "set WpsStrutsUtil.useGroupsForAccess to true");
        }
        WpsStrutsUtil.setUseGroupsForAccess( true);
    }

    // Commnands Prefix
    String commandPrefix = portletConfig.getInitParameter("CommandsPrefix");
    if( commandPrefix != null)
    {   if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
        {   s_traceLogger.text(WpsStrutsTraceLogger.TRACE,
                               "readInitParameters",
                               "command prefix is " + commandPrefix);
        }
        WpsStrutsUtil.setCommandsPrefix( commandPrefix);
    }
    
    // NamescopeFormName
	String namescopeFormName = portletConfig.getInitParameter( "NamescopeFormName");
	if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
	{   s_traceLogger.text(WpsStrutsTraceLogger.TRACE,
	                       "readInitParameters",
	                       "namescopeFormName is " + namescopeFormName);
	}
	if( (namescopeFormName != null) &&  ("false".equalsIgnoreCase( namescopeFormName) ))
	{   if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
	    {   s_traceLogger.text(WpsStrutsTraceLogger.TRACE,
	                        "readInitParameters",
	                        "set namescopeFormName to false");
	    }
	    PortletApiUtils.setNamescopeForm( false);
	}    

    // Use portlets locale information or not
	String usePortalsLocale = portletConfig.getInitParameter( "UsePortalsLocale");
	if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
	{   s_traceLogger.text(WpsStrutsTraceLogger.TRACE,
	                       "readInitParameters",
	                       "usePortalsLocale is " + usePortalsLocale);
	}
	if( (usePortalsLocale != null) &&  ("false".equalsIgnoreCase( usePortalsLocale) ))
	{   if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
	    {   s_traceLogger.text(WpsStrutsTraceLogger.TRACE,
	                        "readInitParameters",
	                        "set usePortalsLocale to false");
	    }
	    m_usePortalsLocale = false;
	}
	
    // processing phase supported
	String processingPhase = portletConfig.getInitParameter( "ProcessingPhaseSupported");
	if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
	{   s_traceLogger.text(WpsStrutsTraceLogger.TRACE,
	                       "readInitParameters",
	                       "processingPhase is " + processingPhase);
	}
	if( (processingPhase != null) &&  ("false".equalsIgnoreCase( processingPhase) ))
	{   if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
	    {   s_traceLogger.text(WpsStrutsTraceLogger.TRACE,
	                        "readInitParameters",
	                        "set processingPhase to false");
	    }
	    m_processingPhaseSupported = false;
	}		

	
    // hide some paramaters in Render Phase
	String hideParameters = portletConfig.getInitParameter( "HideParamsInRender");
	if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
	{   s_traceLogger.text(WpsStrutsTraceLogger.TRACE,
	                       "readInitParameters",
	                       "hideParameters is " + hideParameters);
	}
	if( (hideParameters != null) &&  ("true".equalsIgnoreCase( hideParameters) ))
	{   if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
	    {   s_traceLogger.text(WpsStrutsTraceLogger.TRACE,
	                        "readInitParameters",
	                        "set hideParameters to true");
	    }
	    m_hideParamsInRender = true;
	} 
	
    // portlet Session mode
	String portletSessionMode = portletConfig.getInitParameter( "PortletSessionMode");
	if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
	{   s_traceLogger.text(WpsStrutsTraceLogger.TRACE,
	                       "readInitParameters",
	                       "portletSessionMode is " + portletSessionMode);
	}
	if( (portletSessionMode != null) &&  ("false".equalsIgnoreCase( portletSessionMode) ))
	{   if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
	    {   s_traceLogger.text(WpsStrutsTraceLogger.TRACE,
	                        "readInitParameters",
	                        "set portletSessionMode to false");
	    }
	    m_portletSessionMode = false;
	}	

    // welcomeFileSearchPath
    String welcomeFileSearchPath 
           = portletConfig.getInitParameter( "WelcomeFileSearchPath");
    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
    {
      s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                          "readInitParameters",
                          "welcomeFileSearchPath is " + welcomeFileSearchPath );
    }
    if( welcomeFileSearchPath != null) 
    {
      WpsStrutsUtil.setWelcomeFileSearchPath( welcomeFileSearchPath);
    }

    // if we have any welcome file search path, let's parse it
    WpsStrutsUtil.parseWelcomeFileSearchPath();

    // check file existence           
    String checkFileExistence
         = portletConfig.getInitParameter( "CheckFileExistence");
    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
    {
      s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                          "readInitParameters",
                          "check file existence is " + checkFileExistence );
    }                        

    if( (checkFileExistence != null) &&  (checkFileExistence.equalsIgnoreCase( "false")) )
    {
      WpsStrutsUtil.setCheckFileExistence( false);
    }         
  }

  /**
   * This method performms the work for the Struts Framework.
   * All of our render mode methods (doView, doEdit, doConfigure, doHelp)
   * call it - since its the same.
   *
   * This method will lookup the command, or create the default Welcome File
   * Command.  Then the saved Command is executed.
   */
  protected void doService(RenderRequest renderRequest,
                           RenderResponse renderResponse)
             throws PortletException, IOException
  {

      StrutsInfo info = getStrutsInfo();
      // The shared StrutsInfo gets the context path of each request before any path data is built
      // from it.
      info.setContextPath(renderRequest.getContextPath());
    // first the entry log
    String methodName = "doService";
    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
    {
      s_traceLogger.entry( WpsStrutsTraceLogger.TRACE, methodName );
    }

    try
    {
      // first, log a whole bunch of stuff...
      if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
      {
        String portletName = getPortletConfig().getPortletName();
        s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                          methodName,
                          "processing portlet " + portletName);

        // dump all of the request parameters
        for (Enumeration parameterNames = renderRequest.getParameterNames();
             parameterNames.hasMoreElements(); )
        {
          String param = (String) parameterNames.nextElement();
          if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
          {
            s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                                methodName,
                                "Render Request Parameter " + param +
                                " is " + renderRequest.getParameter(param));
          }
        }
      }

      // keep the Struts locale in sync with the Portlet's locale
      if( m_usePortalsLocale) {
          processLocale(renderRequest);
      }

      // create our request wrapper
      PortletRequest request = (RenderRequest)
             createPortletRequestWrapper(renderRequest);

      setupRenderPhase( request);

      // ok need to get the context path to the wpactionServerlet 
      WpsStrutsUtil.setWpActionServlet( request, getActionServlet() );
      
      // we need the PathData to know what we are invoking
      PathData pathData = PathData.getPathData(request);
      // PathData already on the request is reused. A new one is built only when none exists,
      // whereas processActionPerformed always builds a fresh one.
      if( pathData == null) {
          pathData = new PathData( request, getStrutsInfo(), getStrutsRoot() );
          if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
          {   s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                                  methodName,
                                  " pathData is " + pathData);
          }
      }

      // get the base information before any commandManager->execute
      setupBase(request, renderResponse, this.getPortletConfig() );

      // Here we are concerned about the removal of the command for this mode change
      try {
          // Removing the previous mode's command is best effort. Any exception is only traced, so
          // that rendering the new mode still goes ahead.
          if( WpsStrutsUtil.isAModeChange(request)) {
              String previousPrefix = WpsStrutsUtil.getPreviousCommandsPrefix( request);
              if ( previousPrefix != null )
              {
                  IViewCommand command = WpsStrutsUtil.getCommand(request, renderResponse, previousPrefix);
                  if (command != null &&
                       command instanceof StrutsViewCommand  )
                  {
                      StrutsViewCommand wpsStrutsViewCommand = (StrutsViewCommand)command;
                      if( wpsStrutsViewCommand.getRemoveOnModeChange() ){
                          // remove the command of the previous mode
                          if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) ){
                               s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                                                      methodName,
                                                      "getRemoveOnModeChange is true, set the command to null ");
                          }
                          WpsStrutsUtil.removeCommand(request, renderResponse, previousPrefix);
                      }
                  }
              }
          }
      }
      catch(Exception ex){
            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) ){
                  s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                                      methodName,
                                      "Error check removeOnModeChange");
            }      
      }
      try
      {

        // Lookup order is the saved command, then the legacy spf_strutsAction parameter, then the
        // welcome files. A PortletException from this lookup also falls back to the welcome files.
        IViewCommand command = WpsStrutsUtil.getCommand(request, renderResponse);

        if (command == null) {
            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) ){
                    s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                                        methodName,
                                        "we don't have a command.");
            }
            // now check for an old stype Struts Parameter
            String strutsAction = request.getParameter("spf_strutsAction");
            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) ){
                    s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                                        methodName,
                                        "the strutsAction is " + strutsAction);
            }
            // we have one
            if (strutsAction != null) {
                // ok we need to get the new prefix
                String prefix = WpsStrutsUtil.getPrefixFromPath(strutsAction, request);
                if ( prefix  != null ) {
                    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
                    {
                      s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                                          methodName,
                                          "Set the module config to the prefix from welcome file, prefix is \"" +
                                          prefix + "\"");
                    }
                    WpsStrutsUtil.selectModuleConfig( prefix, request);
                }
                // ok now we can select
                ActionMapping actionMapping
                     = WpsStrutsUtil.getActionMapping(strutsAction,
                                                   request,
                                                   getStrutsInfo(),
                                                   getServletContextWrapper());
                // A path with no action mapping is treated as a file. It gets a command only if it
                // exists in the portlet context; otherwise nothing is created and the welcome
                // files are tried.
                if (actionMapping != null)
                {
                    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) ){
                        s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                                            methodName,
                                            "the strutsAction is an action.");
                        
                    }
                    // it is an action, so let's forward it
                    processStrutsAction(request,
                                        renderResponse,
                                        strutsAction);
                }
                else
                {
                     if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) ){
                            s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                                                methodName,
                                                "the strutsAction is a file.");
                     }
                    // we have a file, create a command for it
                    if ( BaseImplUtil.exists(getPortletContext(), strutsAction)) {
                        WpsStrutsUtil.createCommand(strutsAction, request, renderResponse);
                    } else {
                        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
                            {
                              s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                                                  methodName,
                                                  "but the file does not exist.");
                            }                        
                    }



                }

                // ok now get the command we may have created

                command = WpsStrutsUtil.getCommand(request, renderResponse);
            }
        }
        if (command == null)
        {
            // we need to create one from the welcome files
            // so check for them
            createWelcomeFileCommand(request, renderResponse);
        }
      }
      catch (PortletException exc)
      {
        // we need to pick up the welcome file Command
        createWelcomeFileCommand(request, renderResponse);
      }

      //  now let's try invoking the command
      WpsStrutsUtil.executeSavedCommand( (RenderRequest)request,
                                         renderResponse,
                                         getActionServlet());

    }
    catch (Exception exc)
    {
      if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
      {
        s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                          methodName,
                          "Exception",
                          exc);
      }

      // rethrow PortletExceptions and IOExceptions, wrap all others in a PortletException
      if (exc instanceof PortletException )
        throw (PortletException) exc;
      if (exc instanceof IOException)
        throw (IOException) exc;

      throw new PortletException(exc.getMessage(), exc);
    }
    finally
    {
        // Runs even when rendering fails, so the next render's isAModeChange check compares
        // against this request's mode. It is given the unwrapped renderRequest, not the wrapper
        // built above.
        WpsStrutsUtil.setPreviousMode( renderRequest);
    }

    // we are done
    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
      s_traceLogger.exit( WpsStrutsTraceLogger.TRACE, methodName );

  }

  /**
   * The actual Portlet View handler.
   */
  public void doView(RenderRequest request, RenderResponse response)
         throws PortletException, IOException
  {
    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
      s_traceLogger.entry( WpsStrutsTraceLogger.TRACE, "doView" );

    // forward to doService
    doService(request, response);

    // done
    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
      s_traceLogger.exit( WpsStrutsTraceLogger.TRACE, "doView" );
  }

  /**
   * forward to the doService()
   */
  public void doHelp(RenderRequest request, RenderResponse response)
         throws PortletException, IOException
  {
    doService(request, response);
  }

  /**
   * forward to the doService()
   */
  public void doEdit(RenderRequest request, RenderResponse response)
         throws PortletException, IOException
  {
    doService(request, response);
  }

  /**
   * forward to the doService()
   */
  public void doConfigure(RenderRequest request, RenderResponse response)
         throws PortletException, IOException
  {
    doService(request, response);
  }

  /**
   * Create a default command for the Welcome File.  If the welcome file path
   * is actually a struts action - then we process it as a struts action.
   * <p>
   * The welcome file is taken from the portlet preferences first, otherwise
   * from the welcome file list for the prefix of the current module.
   *
   */
  protected void createWelcomeFileCommand(PortletRequest request,
                                          PortletResponse response)
          throws PortletException
  {
    String methodName = "createWelcomeFileCommand";
    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) ){
          s_traceLogger.entry( WpsStrutsTraceLogger.TRACE, methodName );
    }
    // Get the 1st welcome file.
    String usePath = null;
    String useMapping = null;
    String context = null;

    // ok, let's check to see if we have any old style welcome files in the portlet preferences
    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) ){
        s_traceLogger.text( WpsStrutsTraceLogger.TRACE, methodName, "see if the welcome file is specified from the portlet preferences");
    } 
    // A welcome file from the portlet preferences wins outright, and the welcome-file list is not
    // consulted. The leading "/" is added only when a prefix was found, for example "index.jsp"
    // becomes "/index.jsp". With a null prefix, the path is used unchanged and no module is
    // selected.
    usePath = WpsStrutsUtil.getWelcomeFile(request);
    if( usePath != null) {
        String prefix = WpsStrutsUtil.getPrefixFromPath(usePath, request);
        if( prefix != null ){
            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
            {
              s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                                  methodName,
                                  "Set the module config to the prefix from welcome file, prefix is \"" +
                                  prefix + "\"");
            }
            // just incase it is missing the "/"
            if( !usePath.startsWith( "/")){
                usePath = "/" + usePath;
            }
            WpsStrutsUtil.selectModuleConfig( prefix, request);
        }
    }
    else{

        // we don't have any in the portlet preferences.. so let's check
        // Ensure our Application is set
        WpsStrutsUtil.selectTheApplication(request, getServletContextWrapper());
        ModuleConfig moduleConfig = WpsStrutsUtil.getModuleConfig(request);
        context = moduleConfig.getPrefix();
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) ){
           s_traceLogger.text( WpsStrutsTraceLogger.TRACE, methodName, " prefix is \""+context+"\"");
        }
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) ){
               s_traceLogger.text( WpsStrutsTraceLogger.TRACE, methodName, "trying the welcome list");
        }
        // We check the welcome file list
        List list = getWelcomeFileList(getServletContextWrapper(), getPortletContext(), request);
        Iterator listIterator = list.iterator();
        // The loop stops at the first entry that resolves, so list order decides precedence. An
        // action mapping is preferred over an existing file with the same path. If nothing
        // resolves, this method creates no command and processes no action.
        while( (usePath == null) && (useMapping == null) && (listIterator.hasNext() ) )
        {
           String path = (String)listIterator.next();
           // need to insure leading slash.
           if( !path.startsWith( "/")){
               path = "/" + path;
           }

           // first we need to get the prefix from the welcome file
           // and compare it to our prefix from the application
           String pathPrefix = WpsStrutsUtil.getPrefixFromPath(path, request);
           if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
           {
              s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                               methodName,
                               "path is " +
                               path + " and path prefix is \"" +
                               pathPrefix + "\"");

             s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                                 methodName,
                                 "Compare the path prefix is \"" +
                                 pathPrefix + "\" to the context \"" + context + "\"");
           }
           // Only welcome files that belong to the module selected above are considered. The
           // comparison ignores case, and the default module has the prefix "". A mismatch nulls
           // the path so that neither an action nor a file is tried for it.
           if( !pathPrefix.equalsIgnoreCase( context ) )
           {
              if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
              {
                  s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                                         methodName,
                                         "the pathPrefix does not match, try the next welcome file");
              }
              path = null;
           }
           if (path != null)
           {
             // get the path
             ActionMapping actionMapping
                  = WpsStrutsUtil.getActionMapping(path,
                                                request,
                                                getStrutsInfo(),
                                                getServletContextWrapper());
             if (actionMapping != null)
                useMapping = path;
             else if ( BaseImplUtil.exists(getPortletContext(), path) )
                 usePath = path;
           }
        }
    }

    if (usePath != null)
    {
      // create the command and save it.
      WpsStrutsUtil.createCommand(usePath, request, response);
      if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) ){
          s_traceLogger.text( WpsStrutsTraceLogger.TRACE, methodName, "save welcome file");
      }
    }

    else if (useMapping != null)
    {
      if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) ){
            s_traceLogger.text( WpsStrutsTraceLogger.TRACE, methodName, "we have a mapping");
      } 
        // process the mapping as a struts action
      processStrutsAction(request,
                          response,
                          useMapping);
    }

    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) ){
         s_traceLogger.exit( WpsStrutsTraceLogger.TRACE, methodName );
    }
  }

  /**
   * Let's go cleanup the commandManager.
   */
  public void destroy()
  {
    // first destroy the PlugIn
    destroyCommandManagerPlugin(getPortletConfig() );

    // wrap-up the servlet
    getActionServlet().destroy();

    // blow it away
    m_wpActionServlet = null;
  }

  /**
   * This method handles all actions for the Struts Portlet.
   *
   * The action name is either the default portlet action
   * or a struts action.
   */
  public void processAction(ActionRequest aRequest,
                            ActionResponse aResponse)
            throws PortletException, IOException
  {
    String methodName = "processAction";
    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
    {
      s_traceLogger.entry( WpsStrutsTraceLogger.TRACE, methodName );
      String portletName = getPortletConfig().getPortletName();
      s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                          methodName,
                          "processing portlet " + portletName);
    }

    StrutsInfo info = getStrutsInfo();
    // As in doService, the shared StrutsInfo takes this request's context path before the wrapper
    // and the path data use it.
    info.setContextPath(aRequest.getContextPath());

    
    // add the parameters needed for Struts processing
    PortletRequest pwRequest = createPortletRequestWrapper( aRequest);

    setupRequestPhase( pwRequest);

    // ok let's trace it - we could cause a big performance hit on this one...
    if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
    {
      s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                          methodName,
                          "print out the request parameters");
      for ( Enumeration parameterNames = pwRequest.getParameterNames();
            parameterNames.hasMoreElements(); )
      {
        String param = (String) parameterNames.nextElement();
        s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                            methodName,
                            "Action request parameter name is " + param +
                            " value is " + pwRequest.getParameter(param));
      }
    }

    // These literals must match the names registered with PortletApiUtilsImpl in init(). Otherwise
    // the links it generates are not recognised here.
    String theAction = pwRequest.getParameter("spf_ActionName");
    if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
    {
      s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                          methodName,
                          "action is "+ theAction);
    }

    // A missing spf_ActionName, or any value other than the two recognised forms, makes this
    // action a no-op.
    if (theAction != null)
    {
      // the default portlet action
      if ("spf_ActionListener".equals(theAction))
      {
        try
        {
          processActionPerformed(pwRequest, aResponse);
        }
        catch (IOException ex)
        {
          if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
          {
            s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                                methodName,
                                "IOException during processActionPerformed",
                                ex );
          }
          // The IOException is wrapped in a PortletException with its cause kept, so callers only
          // ever see a PortletException here.
          throw new PortletException(ex.getMessage(), ex);
        }
      }
      else if (theAction.startsWith("spf_strutsAction"))
      {
        // get a decoded action
        String action =
                theAction.substring("spf_strutsAction".length());
        // Strips the literal prefix and at most one ":" before URL-decoding. For example
        // "spf_strutsAction:/logon.do" becomes "/logon.do".
        if (action.startsWith(":"))  // strip off this character too.
          action = action.substring(1);

        action = BaseImplUtil.decode(action,pwRequest);

        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
        {
          s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                              methodName,
                              "Portlet Action received is "+ action);
        }
        // this is a struts action
        try
        {
          processStrutsAction(pwRequest, aResponse, action);
        }
        catch (PortletException ex)
        {
          // again - let's get the error
          if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
          {
            s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                                methodName,
                                "PortletException during processStrutsAction",
                                ex );
          }
          throw ex;
        }
      }
    }
    // we are done...
    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
      s_traceLogger.exit( WpsStrutsTraceLogger.TRACE, methodName );
  }

  /**
   * The real action being performed by the Action.
   * Here we setup the WpsStrutsUtil and WpActionServlet.
   * If the path does not match the struts servlet mapping, a command
   * is created for it; otherwise the request is passed to the
   * RequestProcessor of the module.
   */
  protected void processActionPerformed(PortletRequest pRequest,
                                        PortletResponse pResponse)
         throws IOException, PortletException
  {
    String methodName = "processActionPerformed";

    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
    {
       s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                           methodName,
                           "request path info is " + ((HttpServletRequest) pRequest).getPathInfo() );

    }

    // set up locale stuff...
    if( m_usePortalsLocale) {
        processLocale(pRequest);
    }

    // create our response wrapper
    PortletResponse wrappedPseudoResponse = BaseImplUtil.wrapPortletResponse(pResponse, pRequest);

    // ok, ensure that we have our Base information
    setupBase(pRequest, pResponse, this.getPortletConfig() );

    // ok need to get the context path to the wpactionServerlet
    WpsStrutsUtil.setWpActionServlet( pRequest, getActionServlet() );

    // ok need to get a PathData
    PathData pathData = new PathData(pRequest,
                                     getStrutsInfo(),
                                     getStrutsRoot());

    // we need to ensure the correct moduleconfigs...

    WpsStrutsUtil.selectTheApplication(pRequest, getServletContextWrapper(), pathData);

    // ok - have we gotten our moduleConfig?
    ModuleConfig moduleConfig = WpsStrutsUtil.getModuleConfig(pRequest);
    // A missing module config is only traced. Processing continues, and the ModuleContext below is
    // built with a null config.
    if( moduleConfig == null) {
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
        {
            s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                                methodName,
                                "Error, could not find module config for "+ pathData.getStrutsPath());
        }
    }

    // create our command execution context
    ModuleContext moduleContext = new ModuleContext(getActionServlet(), moduleConfig);
    ViewCommandExecutionContext executionContext =
                    createCommandExecutionContext( getPortletContext(), moduleContext, getServletContextWrapper());

    // now check for tha data
    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
    {
      s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                          methodName,
                          " pathData is " + pathData);
    }

    boolean isAction = true;
    // ensure we have a strutsPath
    String originalPath = pathData.getStrutsPath();
    if (originalPath != null )
    {
      StrutsViewCommand command = null;

      if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
      {
        s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                            methodName,
                            "trying to match \"" + originalPath + "\" with servlet mapping \"" +
                            getStrutsInfo().getStrutsServletMapping() + "\"");
      }

      // Paths outside the Struts servlet mapping, such as a plain JSP, are never given to the
      // RequestProcessor. A command is created and saved for them instead, and isAction is
      // cleared.
      if (!WpsStrutsUtil.matchesServletMapping(originalPath,
                                        getStrutsInfo()))
      {
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
        {
          s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                              methodName,
                              "path \"" + originalPath +
                              "\" did NOT match struts servlet mapping \"" +
                              getStrutsInfo().getStrutsServletMapping() + "\"");
        }
        // get the command factory from the module context
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
        {
          s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                              methodName,
                              "get the command Factory");
        }

        ViewCommandFactory commandFactory = ViewCommandFactory.getFactory( moduleContext);
        if (commandFactory != null) {
            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
            {
              s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                                  methodName,
                                  "command Factory is a " + commandFactory.getClass().getName());
            }
            String queryString = pathData.getStrutsQueryString();
            // The query string is kept on the command path, for example "/page.jsp" with "a=1"
            // becomes "/page.jsp?a=1". An empty query string adds no "?".
            if ((queryString != null) && (queryString.length() > 0))
                originalPath = originalPath + "?" + queryString;

            // ok we need to create a command.
            command = commandFactory.createCommand( originalPath, pRequest, executionContext);
            // The command is saved for the following render phase. Nothing is executed here.
            command.saveCommand(pRequest, pResponse);

        }
        else{
            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
            {
              s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                                  methodName,
                                  "command Factory is null, this is bad");
            }
        }
        isAction = false;
      }
      else if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
        s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                            methodName,
                            "path \"" + originalPath +
                            "\" matched struts servlet mapping \"" +
                            getStrutsInfo().getStrutsServletMapping() + "\"");
    }
    else if (pathData.getStrutsPath() == null)
    {
      // we don't have a Struts Path
      // do nothing
      isAction = false;
    }

    // This is reached with isAction still true only when a Struts path exists and it matched the
    // servlet mapping.
    if (isAction)
    {
      // go forward to a Struts action
      if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) ){
        s_traceLogger.text( WpsStrutsTraceLogger.TRACE, methodName, " call doPost");
      }

      if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
        s_traceLogger.text( WpsStrutsTraceLogger.TRACE, methodName, " getActionServlet().doPost");

      try
      {

          // The wrapped pseudo response is handed to Struts, not the real action response. The
          // request must be the HttpServletRequest wrapper built by createPortletRequestWrapper,
          // or these casts fail.
          RequestProcessor requestProcessor = WpsStrutsUtil.getRequestProcessor( pRequest, getServletContextWrapper() );
          requestProcessor.process((HttpServletRequest) pRequest,
                                   (HttpServletResponse) wrappedPseudoResponse);
      }
      catch (ServletException ex)
      {
        throw new PortletException(ex);
      }

    }
  }

  protected ViewCommandExecutionContext createCommandExecutionContext(
        PortletContext portletContext, ModuleContext moduleContext, ServletContext servletContext)
  {
    return new WpsStrutsViewCommandExecutionContext(portletContext, moduleContext, servletContext);
  }

  /**
   * The list of welcome files is read from the portlet preferences,
   * the PortletContext attributes, the PortletContext init parameters
   * and the ServletContext, in that order.
   * <p/>
   * The names of the preferences, attributes and init parameters
   * must start with "welcome_file".
   */
  protected List getWelcomeFileList(ServletContext servletContext, PortletContext portletContext, PortletRequest portletRequest)
  {
    String methodName = "getWelcomeFileList";
    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
    {
      s_traceLogger.entry( WpsStrutsTraceLogger.TRACE, methodName );
    }

    // Welcome files are gathered in this order: portlet preferences, portlet context attributes,
    // portlet context init parameters, then the servlet context list. Entries must have names
    // beginning with "welcome_file". Order within each source follows its enumeration, and
    // duplicates are kept.
    List list = new ArrayList();

    //  get preferences : name = welcome_file*
    PortletPreferences portletPreferences = portletRequest.getPreferences();
    if(portletPreferences != null){
      Enumeration names = portletPreferences.getNames();
      while (names.hasMoreElements()) {
        String name = (String) names.nextElement();
        if (name.startsWith("welcome_file")) {
          list.add(portletPreferences.getValue(name,""));
        }
      }
    }

    Enumeration attributeNames = portletContext.getAttributeNames();
    while (attributeNames.hasMoreElements()) {
      String name = (String) attributeNames.nextElement();
      if (name.startsWith("welcome_file")) {
        list.add(portletContext.getAttribute(name));
      }
    }

    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) ){
        s_traceLogger.text( WpsStrutsTraceLogger.TRACE, methodName, "get init parameter name");
    }
    attributeNames = portletContext.getInitParameterNames();
    while (attributeNames.hasMoreElements())
    {
        String name = (String) attributeNames.nextElement();
        if (name.startsWith("welcome_file"))
        {
            list.add(portletContext.getInitParameter(name));
        }
    }


    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) ){
        s_traceLogger.text( WpsStrutsTraceLogger.TRACE, methodName, "get welcome file list");
    }
    Vector servletList = getWelcomeFileList(servletContext);
    // A null servlet list simply adds nothing, so the result may be empty but is never null.
    if(servletList != null)
    {
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) ){
            s_traceLogger.text( WpsStrutsTraceLogger.TRACE, methodName, "we got some welcome files from the servlet context");
        }
        Iterator iterator = servletList.iterator();
        while(iterator.hasNext())
        {
            String welcomeFile = (String)iterator.next();
            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
            {
                 s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                                 methodName,
                                 "real welcome file " + welcomeFile);                                                 
                 
            }                  
            list.add(welcomeFile);
        }
        servletList = null;
        iterator = null;
    }else{
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) ){
             s_traceLogger.text( WpsStrutsTraceLogger.TRACE, methodName, "no real welcome files");
        }
    }

    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) ){
        s_traceLogger.text( WpsStrutsTraceLogger.TRACE, methodName, "dump welcome file list");
    }
    Iterator iterator = list.iterator();
    while(iterator.hasNext())
    {
        Object objIter = iterator.next();
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) ){
         s_traceLogger.text( WpsStrutsTraceLogger.TRACE, methodName, "-->\"" + objIter +"\"");
        }

    }
    iterator = null;


    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
      s_traceLogger.exit( WpsStrutsTraceLogger.TRACE, methodName );

    return list;
  }

  /**
   * Get the welcome file list from the ServletContext - this is the real thing.
   */
  protected Vector getWelcomeFileList(ServletContext servletContext)
  {
    String methodName = "getWelcomeFileList";
    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
    {
      s_traceLogger.entry( WpsStrutsTraceLogger.TRACE, methodName );
    }

    Vector welcomeList = null;

    welcomeList = BaseImplUtil.getWelcomeFileList(servletContext);

    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
      s_traceLogger.exit( WpsStrutsTraceLogger.TRACE, methodName );

    return welcomeList;
  }

  /**
   * Wrap PortletRequest to implement the parameters and attributes
   * needed by the Struts code, and set the max action chaining count
   * and the request wrapper settings.
   */
  protected PortletRequest createPortletRequestWrapper( PortletRequest portletRequest) {
    String methodName = "createPortletRequestWrapper";
    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
    {
      s_traceLogger.entry( WpsStrutsTraceLogger.TRACE, methodName );
    }

    PortletRequest request =
                BaseImplUtil.createPortletRequestWrapper( portletRequest);

    // First, let's check to see if we have a global chaining count
    PortletPreferences portletPreferences = request.getPreferences();
    String checkMaxActionChaining
              = portletPreferences.getValue("max.action.chaining", "_null_");

    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
    {
      s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                          methodName,
                          "checkMaxActionChaining is " + checkMaxActionChaining);
    }
    // "_null_" serves as a sentinel because getValue needs a default and an absent preference must
    // be told apart from any real value. Absent gives the default of 30. "true" in any case also
    // gives 30. A number such as "5" gives 5.
    if ( !checkMaxActionChaining.equals("_null_") )
    {
      // not null ok, let's set it
      if ( checkMaxActionChaining.equalsIgnoreCase("true") )
      {
        // so we will just use a constant in the StrutsPortlet
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
        {
          s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                              methodName,
                              "checkMaxActionChaining is the default count");
        }
        request.setAttribute("spf_MaxLoopCount", s_defaultChainingCount );
      }
      else
      {
        // we need a count, let's parse it for an int
        try
        {
          // A value that does not parse leaves spf_MaxLoopCount unset on this request, and no
          // fallback to the default count is made.
          Integer count = new Integer(checkMaxActionChaining);
          request.setAttribute("spf_MaxLoopCount", count );
        }
        catch (NumberFormatException ex)
        {
          if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
          {
            s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                                methodName,
                                "max count is not an integer");
          }
        }
      }
    }
    else
    {
      // set the maxcount to the default.
      if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
      {
        s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                            methodName,
                            "set checkMaxActionChaining to the default count");
      }
      request.setAttribute("spf_MaxLoopCount", s_defaultChainingCount );
    }

    if ( request instanceof IStrutsPortletRequestWrapper )
    {
       if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
       {
          s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                              methodName,
                              "Request is an IStrutsPortletRequestWrapper");
       }
      ((IStrutsPortletRequestWrapper)request).setPortletSessionMode( m_portletSessionMode);
      
      // now we need to set the css protecction mode
      String securityCssProtection
                 = portletPreferences.getValue("security.css.protection", "_null_");
      if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
      {
          s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                              methodName,
                              "security css protection is " + securityCssProtection );
      }      

     // Only "true" or "false", in any case, change the wrapper. Any other value, including an
     // absent preference, leaves the wrapper's own setting untouched.
     if ( "false".equalsIgnoreCase( securityCssProtection ))
     {
          if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) ){
              s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                       methodName,
                       "set security css protection to false");
          }       
          ((IStrutsPortletRequestWrapper)request).setSecurityCssProtection( false );
     }
     else if ( "true".equalsIgnoreCase( securityCssProtection ) )
     {
          if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
          {
              s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                       methodName,
                       "set security css protection to true");
          }      
          ((IStrutsPortletRequestWrapper) request).setSecurityCssProtection( true );
     }       
    }

    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
    {
      s_traceLogger.exit( WpsStrutsTraceLogger.TRACE, methodName );
    }

    return request;

  }

  /**
   * Process the given struts action by adding it as a request parameter
   * and calling processActionPerformed.
   */
  public void processStrutsAction(PortletRequest aRequest,
                                  PortletResponse aResponse,
                                  String strutsAction)
         throws PortletException
  {
    try
    {
      // we need to setup the action url.
      PortletRequest pwRequest =
        createPortletRequestWrapper (aRequest);

      Map map = new HashMap();
      // The action travels as the spf_strutsAction parameter, which is where PathData and the
      // Struts path resolution expect to find it.
      map.put("spf_strutsAction", strutsAction);

      // ok, let's add it to the request

      BaseImplUtil.addParameters(pwRequest, map);

      // and now we call processActionPerformed directly
      processActionPerformed(pwRequest, aResponse);
    }
    catch (Exception ex)
    {
        // Every failure, including a PortletException from processActionPerformed, is rewrapped.
        // Callers therefore get a new PortletException whose cause is the original.
        throw new PortletException(ex.getMessage(),ex);
    }
  }

  // **********************************************************
  //  Setup methods
  // **********************************************************

  /**
   * Setup the request, response and portletConfig
   * using BaseImplUtil.setup.
   */
  protected static void setupBase(PortletRequest request,
                                  PortletResponse response,
                                  PortletConfig config)
  {
    BaseImplUtil.setup(request, response, config);
  }

  /**
   * This method will check to see if the currently set Struts locale in the portlet session
   * is the same as the locale of the request.  If it is not, then
   * the request locale is set into the Struts session locale.
   */
  protected void processLocale(PortletRequest request) {
      String methodName = "processLocale"; 
      
      // Get the locale from the request
      Locale locale = request.getLocale();
      if( locale != null) {
          // Ok - now we want to save this locale in the struts session...
          PortletSession session = request.getPortletSession();
          Locale localeInSession = (Locale)
             session.getAttribute("org.apache.struts.action.LOCALE");
          // The session is written only when the locale changed, so repeated requests in the same
          // locale leave it alone. getPortletSession() creates a session if none exists. The key
          // is the standard Struts locale attribute name.
          if(!locale.equals(localeInSession)) {
              if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) ){
                 s_traceLogger.text( WpsStrutsTraceLogger.TRACE, methodName, " Setting user locale '" + locale +"'");
              }
              session.setAttribute("org.apache.struts.action.LOCALE", locale );
          }
      }
  }  

    /**
     * setup the request to accommodate the static methods
     * that depend upon the request containing the processing phase.
     */
    protected void setupRenderPhase( PortletRequest request){
        String methodName = "setupRenderPhase";
        if( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE)) {
            s_traceLogger.entry( WpsStrutsTraceLogger.TRACE, methodName);
        }

        // The attribute is set on every request, wrapper or not. Phase 1 means render and phase 2
        // means action, and these are set only on an IStrutsPortletRequestWrapper with
        // ProcessingPhaseSupported on.
        request.setAttribute("spf_ProcessingPhase","RenderPhase");
        if( request instanceof IStrutsPortletRequestWrapper ){
            IStrutsPortletRequestWrapper wrapper = (IStrutsPortletRequestWrapper) request;
            // if we hide the parameter, mark the request as redirected
            if( m_hideParamsInRender ){
                // With HideParamsInRender, the request is marked as redirected during render.
                wrapper.setRedirected( true);
            }
            if( m_processingPhaseSupported) 
            {
                // set the processing phase
                wrapper.setProcessingPhase( 1);               
             }
        }
       

        if( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE)) {
          s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
       }
    }

    /**
     * setup the request to accommodate the static methods
     * that depend upon the request containing the processing phase.
     */
    protected void setupRequestPhase( PortletRequest request){
        String methodName = "setupRequestPhase";
        if( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE)) {
            s_traceLogger.entry( WpsStrutsTraceLogger.TRACE, methodName);
        }

       // This is the action-phase counterpart of setupRenderPhase and uses phase 2.
       request.setAttribute("spf_ProcessingPhase","RequestPhase");
       if( request instanceof IStrutsPortletRequestWrapper ){
           IStrutsPortletRequestWrapper wrapper = (IStrutsPortletRequestWrapper) request;

           if( m_processingPhaseSupported) {
               // set the processing phase
               wrapper.setProcessingPhase( 2);               
            }
       }
              

          if( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE)) {
              s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
          }
    }

    /**
     * Trace the commons logging LogFactory system property, if it is set.
     */
    public void setCommonsLogFactory() {
        // This only traces. The property itself is cleared once, in the static initialiser.
        String logProp = System.getProperty( "org.apache.commons.logging.LogFactory" );
        if( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE)) {
            s_traceLogger.text( WpsStrutsTraceLogger.TRACE, 
                   "setCommonsLogFactory",
                   "System property logging impl: "
                   + logProp);
        }
        if ( logProp != null )
        {
            if( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE)) {
                s_traceLogger.text( WpsStrutsTraceLogger.TRACE, 
                                   "setCommonsLogFactory",
                                   "The logging implementation class has been set to " +
                                   logProp + " using the System property " +
                                   "org.apache.commons.logging.LogFactory. " +
                                   "Versions of the SPF prior to WPS 5.1 set " +
                                   "property. The implementation class set in " +
                                   "commons-logging.properties for this portlet " +
                                   "will not be used.");
            }
        }
    }

    /**
     * Gets the servlet context.
     * Defaults to regular ServletContext, but namespaced if the portlet initialization parameter is set.
     * @param servletContext
     * @return ServletContextWrapper (if namespaced) or servletContext
     */
    protected ServletContext getServletContextWrapper( PortletConfig portletConfig, ServletContext servletContext){
        String methodName = "getServletContextWrapper";
        ServletContext sContext = servletContext;
        String  namescopeServletContext
                   = portletConfig.getInitParameter("NamescopeServletContext");
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
        {
          s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                              methodName,
                              "Namescope ServletContext is " + namescopeServletContext);
        }
        // Only "true", in any case, turns namescoping on. Once set, the field stays true for this
        // instance, and a namescoped wrapper is then built on every call.
        if ( (namescopeServletContext != null)&& "true".equalsIgnoreCase( namescopeServletContext) )
        {
            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
            {
                s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                                    methodName,
                                    "namescopeServletContext");
            }
            m_namescopeServletContext = true;
        }
        
        if( m_namescopeServletContext) {
            sContext = new ServletContextWrapper(servletContext, portletConfig);
        }
        return sContext;
    }

    /**
     * Create a CommandManagerPlugin object
     */
    protected void initCommandManagerPlugin( PortletConfig portletConfig )
    {
        String methodName = "initPlugin";
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
        {
            s_traceLogger.entry( WpsStrutsTraceLogger.TRACE, methodName );
        }

        String pluginClass = portletConfig.getInitParameter("CommandManagerPlugin");
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
        {
            s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                    methodName,
                    "plugin is " + pluginClass);
        }

        // Plugin failures are only traced, and init continues without the plugin. A class that
        // does not implement PlugIn is ignored silently. The plugin is initialised with a null
        // ModuleConfig.
        if( pluginClass != null)
        {
            try {
                Class cl = RequestUtils.applicationClass(pluginClass);
                Object obj = cl.newInstance();

                if ( obj instanceof PlugIn ) {
                    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) ){
                        s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                                methodName,
                                "class name is a org.apache.struts.action.Plugin");
                    }
                    PlugIn plugin = (PlugIn)obj;
                    plugin.init( getActionServlet(), null);
                    m_commandManagerPlugin = plugin;
                }
            }catch (ClassNotFoundException ex){
                if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) ){
                    s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                            methodName,
                            "Could not find plugin class "+ pluginClass);
                }
            }catch (InstantiationException ex){
                if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) ){
                    s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                            methodName,
                            "Could not instantiate plugin class "+ pluginClass);
                }
            }catch (IllegalAccessException ex){
                if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) ){
                    s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                            methodName,
                            "Illegal Access Exception for plugin class "+ pluginClass);
                }
            }catch (ServletException ex){
                if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) ){
                    s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                            methodName,
                            "Servlet Exception for plugin class "+ pluginClass);
                }
            }
        }


        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
        {
            s_traceLogger.exit( WpsStrutsTraceLogger.TRACE, methodName );
        }

    }

    /**
     * Destroy the CommandManagerPlugin object
     */
    protected void destroyCommandManagerPlugin( PortletConfig portletConfig )
    {
        String methodName = "destroyPlugin";
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
        {
            s_traceLogger.entry( WpsStrutsTraceLogger.TRACE, methodName );
        }

        String pluginClass = portletConfig.getInitParameter("CommandManagerPlugin");
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
        {
            s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                    methodName,
                    "plugin is " + pluginClass);
        }

        // the plug-in started by initCommandManagerPlugin is the one to stop
        if( m_commandManagerPlugin != null)
        {
            m_commandManagerPlugin.destroy();
            m_commandManagerPlugin = null;
        }
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
        {
            s_traceLogger.exit( WpsStrutsTraceLogger.TRACE, methodName );
        }
    }

    /**
     * Misc stuff
     * Get the init-param and dump them
     */
    private void dumpConfigAttributes(PortletConfig pConfig)
    {
        String methodName = "dumpConfigAttributes";
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
            s_traceLogger.entry( WpsStrutsTraceLogger.TRACE, methodName );

        for (Enumeration names = pConfig.getInitParameterNames();
                names.hasMoreElements();)
        {
            String name = (String) names.nextElement();
            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
            {
                s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                        methodName,
                        "PortletConfig: " + name +
                                " = "+ pConfig.getInitParameter(name));
            }
        }

        ServletConfig sConfig = WpsStrutsUtil.getServletConfig(pConfig);
        for (Enumeration names = sConfig.getInitParameterNames();
                names.hasMoreElements();)
        {
            String name = (String) names.nextElement();
            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
            {
                s_traceLogger.text( WpsStrutsTraceLogger.TRACE,
                        methodName,
                        "ServletConfig: " + name +
                                " = "+ sConfig.getInitParameter(name));
            }
        }


        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE) )
        {
            s_traceLogger.exit( WpsStrutsTraceLogger.TRACE, methodName );
        }
    }

    /**
     * Create my WpActionServletConfig.
     */
    protected ServletConfig getServletConfigWrapper(PortletConfig portletConfig)
    {
      // we need a ServletConfig for the constructor
      ServletConfig servletConfigWrapper = new ServletConfigWrapper(portletConfig);
      return servletConfigWrapper;
    }

    /**
     * The Class cached by the static initialiser for the trace logger; it is filled only once.
     */
    static Class strutsPortletClass;
    
    /**
     * This is used by the static initialiser to look up and cache this class. A
     * ClassNotFoundException is turned into a NoClassDefFoundError, so a failure surfaces as a
     * class-loading error.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
