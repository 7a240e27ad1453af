/*
 * Connects Struts to the Jetspeed portlet API. At init it builds a WpsActionServlet over a servlet
 * context that may be namescoped, copies init parameters into instance flags and into static
 * WpsStrutsUtil settings, starts an optional command manager plug-in and checks the request
 * processor of each module. Action events and portlet messages are turned into Struts paths and
 * fed to processActionPerformed, which either runs the module's request processor or saves a view
 * command. The four render modes all go through doService, which finds or creates a saved command,
 * falls back to a welcome file, and executes it. Optional BaseImplUtil and request-wrapper methods
 * are resolved once by reflection; when one is missing, the step that uses it is skipped.
 */
package com.ibm.wps.portlets.struts;

import com.ibm.portal.struts.common.PortletApiUtils;
import com.ibm.struts.data.IUserConfigurationDataStore;
import com.ibm.wps.portlet.filters.DefaultTranscodingFilterEnabler;
import com.ibm.wps.portlet.filters.ITranscodingFilterEnabler;
import com.ibm.wps.portlet.filters.TranscodingFilterConfigurator;
import com.ibm.wps.portlets.struts.logging.StrutsLog;
import com.ibm.wps.portlets.struts.logging.WpsStrutsTraceLogger;
import com.ibm.wps.portlets.struts.plugins.ViewCommandFactory;
import com.ibm.wps.struts.base.BaseImplUtil;
import com.ibm.wps.struts.base.SimpleActionUtil;
import com.ibm.wps.struts.common.ModuleContext;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpSession;

import org.apache.jetspeed.portlet.DefaultPortletMessage;
import org.apache.jetspeed.portlet.PortletAdapter;
import org.apache.jetspeed.portlet.PortletConfig;
import org.apache.jetspeed.portlet.PortletContext;
import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletLog;
import org.apache.jetspeed.portlet.PortletMessage;
import org.apache.jetspeed.portlet.PortletPageListener;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portlet.PortletSession;
import org.apache.jetspeed.portlet.PortletSettings;
import org.apache.jetspeed.portlet.UnavailableException;
import org.apache.jetspeed.portlet.event.ActionEvent;
import org.apache.jetspeed.portlet.event.ActionListener;
import org.apache.jetspeed.portlet.event.MessageEvent;
import org.apache.jetspeed.portlet.event.MessageListener;
import org.apache.struts.action.PlugIn;
import org.apache.struts.config.ModuleConfig;
import org.apache.struts.util.MessageResources;
import org.apache.struts.util.RequestUtils;

public class WpsStrutsPortlet extends PortletAdapter implements ActionListener, PortletPageListener, MessageListener
{
    private static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor, 5724-B88, (C) Copyright Example Vendor Corp. 2002 - All Rights reserved.";

	/**
	 * Shared by every instance of this class and filled lazily by getMessages, so it stays null
	 * until the first error message is needed.
	 */
	protected static MessageResources messages = null;

    /**
     * Servlet context attribute under which Struts keeps its servlet mapping; init reads it to
     * derive the struts root and then overwrites it with the mapping held in WpsStrutsInfo.
     */
    public static final String STRUTS_SERVLET_MAPPING_KEY = 
        "org.apache.struts.action.SERVLET_MAPPING";

    /**
     * Set in init and cleared in destroy. getStrutsInfo, getStrutsRoot and
     * getServletContextWrapper() dereference it, so they only work between those two calls, while
     * getServletContext falls back to the superclass when it is null.
     */
    private WpsActionServlet m_wpsActionServlet = null;

    /** The command manager plug-in started at init, destroyed at destroy. */
    private PlugIn m_commandManagerPlugin = null;

    /**
     * When true, doService and processActionPerformed copy the request locale into the Struts
     * session locale; only the init parameter UsePortalsLocale with the value false, in any case,
     * clears it.
     */
    private boolean m_usePortalsLocale = true;

    
    /**
     * Static, so one enabler instance is shared by the configurators of all portlet instances
     * loaded by the same class loader.
     */
    private static ITranscodingFilterEnabler s_transcodingEnabler = 
        new DefaultTranscodingFilterEnabler();
    
    /**
     * Built from the portlet context in init and handed to the action servlet before the servlet's
     * own init runs.
     */
    private TranscodingFilterConfigurator m_transcodingFilterConfigurator = null;

    /**
     * Loaded by name in the static initializer and again in getWelcomeFileList(ServletContext); a
     * method that cannot be found only leaves its handle null and never stops the class from
     * loading.
     */
    private static final String BASE_IMPL_CLASS_NAME =
        "com.ibm.wps.struts.base.BaseImplUtil";

    /**
     * Each handle is null when the lookup failed. createPortletRequestWrapper and setupBase test
     * for null and then skip the call, so the portlet still runs with the plain request and
     * without the extra setup.
     */
    private static Method BaseImplUtil_createRequestWrapper = null;
    private static Method BaseImplUtil_setup = null;

    /**
     * These handles are invoked on the request object passed in. A call succeeds only when that
     * object really implements the wrapper interface; every failure is caught and traced, never
     * rethrown.
     */
    private static Method IStrutsPortletRequestWrapper_setProcessingPhase = null;
    private static Method IStrutsPortletRequestWrapper_resetParameters = null;
    private static Method IStrutsPortletRequestWrapper_setRedirected = null;
    private static Method IStrutsPortletRequestWrapper_setSecurityCssProtection = null;
    /**
     * Copied from the interface's static REQUEST_PHASE and RENDER_PHASE fields inside the same try
     * block as the setProcessingPhase lookup. A failure there leaves every later value in that
     * block null while the earlier ones keep theirs.
     */
    private static Integer IStrutsPortletRequestWrapper_REQUEST_PHASE = null;
    private static Integer IStrutsPortletRequestWrapper_RENDER_PHASE = null;

    /**
     * Runs once when the class is loaded, before any instance exists. Each optional lookup sits in
     * its own try block so that one missing method does not prevent the others from being
     * resolved.
     */
    static
    {
        // remove the commons logging LogFactory system property
        try
        {
            // This changes the JVM-wide System properties, so it affects every component in the
            // same JVM, not only this portlet. Any Throwable, such as a SecurityException under a
            // security manager, is ignored.
            String logFactory = 
                System.getProperty("org.apache.commons.logging.LogFactory");
            if ( logFactory != null)
            {
                // The live Properties object is edited and then passed back to setProperties,
                // which replaces the system properties with that same object.
                Properties props = System.getProperties();
                props.remove("org.apache.commons.logging.LogFactory");
                System.setProperties(props);
            }
        }
        catch (Throwable t)
        {
            // ignore this
        }
        
        // create the trace logger      
        s_traceLogger = new WpsStrutsTraceLogger(WpsStrutsPortlet.class);

        // look up the optional BaseImplUtil methods by reflection
        try 
        {
            // If the class itself cannot be loaded, the outer catch leaves both BaseImplUtil
            // handles null.
            Class baseImpl = Class.forName(BASE_IMPL_CLASS_NAME);
            try
            {
                // getMethod matches the exact parameter list and finds only public methods, so an
                // overload with different parameter types is not picked up.
                BaseImplUtil_createRequestWrapper = baseImpl.getMethod(
                    "createPortletRequestWrapper",
                    new Class[]{PortletRequest.class});
            }
            catch (Exception e)
            {
                // do nothing
            }

            try
            {
                // The three-argument setup signature must match exactly; setupBase later passes
                // the request, the response and the config in this order.
                BaseImplUtil_setup = baseImpl.getMethod(
                    "setup",
                    new Class[]{PortletRequest.class, 
                                PortletResponse.class, 
                                PortletConfig.class});
            }
            catch (Exception e)
            {
                // do nothing
            }
        }
        catch (Exception e)
        {
            // do nothing
        }

        // look up the optional request wrapper methods and phase constants
        try
        {
            String requestWrapperclassName = 
                "com.ibm.wps.struts.base.IStrutsPortletRequestWrapper";
            // If the interface cannot be loaded, all four method handles and both phase constants
            // stay null, and setupRenderPhase and setupRequestPhase then only set the plain
            // request attribute.
            Class reqWrapper = Class.forName(requestWrapperclassName);
            try
            {
                IStrutsPortletRequestWrapper_setProcessingPhase = 
                    reqWrapper.getMethod(
                        "setProcessingPhase",
                        new Class[]{Integer.TYPE});
                // getDeclaredField sees only fields declared on the interface itself. Field.get
                // ignores its object argument for static fields, so passing the Class object here
                // simply reads the constant.
                Field phaseHolder = 
                    reqWrapper.getDeclaredField("REQUEST_PHASE");
                IStrutsPortletRequestWrapper_REQUEST_PHASE = 
                    (Integer) phaseHolder.get(reqWrapper);
                phaseHolder = 
                    reqWrapper.getDeclaredField("RENDER_PHASE");
                IStrutsPortletRequestWrapper_RENDER_PHASE = 
                    (Integer) phaseHolder.get(reqWrapper);
            }
            catch (Exception e)
            {
                // do nothing
            }

            try
            {
                // No-argument method; setupRenderPhase invokes it with an empty argument array.
                IStrutsPortletRequestWrapper_resetParameters = 
                    reqWrapper.getMethod(
                        "resetParameters",
                        new Class[]{});
            }
            catch (Exception e)
            {
                // do nothing
            }

            try
            {
                // Takes a primitive boolean, so it is looked up with Boolean.TYPE; the invoking
                // code passes Boolean.TRUE, which reflection unboxes.
                IStrutsPortletRequestWrapper_setRedirected = 
                    reqWrapper.getMethod(
                        "setRedirected",
                        new Class[]{Boolean.TYPE});
            }
            catch (Exception e)
            {
                // do nothing
            }

            try
            {
                // Used only by createPortletRequestWrapper, and only when the portlet setting
                // security.css.protection is true or false.
                IStrutsPortletRequestWrapper_setSecurityCssProtection = 
                    reqWrapper.getMethod(
                        "setSecurityCssProtection",
                        new Class[]{Boolean.TYPE});
            }
            catch (Exception e)
            {
                // do nothing
            }
        }
        catch (Exception e)
        {
            // do nothing
        }
    }

    /**
     * Null before init has created the servlet and after destroy has cleared it.
     */
    public WpsActionServlet getActionServlet()
    {
        return m_wpsActionServlet;
    }

    /**
     * Delegates to the action servlet, so it must only be called between init and destroy.
     */
    public WpsStrutsInfo getStrutsInfo()
    {
        return getActionServlet().getStrutsInfo();
    }

    public String getStrutsRoot()
    {
        return getActionServlet().getStrutsRoot();
    }

    /**
     * Returns the action servlet's context. init created that servlet with the context chosen by
     * getServletContextWrapper(PortletConfig, ServletContext), which is a ServletContextWrapper
     * when namescoping is on.
     */
    public ServletContext getServletContextWrapper()
    {
        return getActionServlet().getServletContext();
    }

    @Override
    public ServletContext getServletContext()
    {
        // init calls super.getServletContext directly to get the container's unwrapped context,
        // because this override would otherwise hand back the action servlet's context once it
        // exists.
        WpsActionServlet actionServlet = getActionServlet();
        // the action servlet is only available after init
        if ( actionServlet == null)
        {
            return super.getServletContext();
        }
        return actionServlet.getServletContext();
    }

    public PortletContext getPortletContext()
    {
        return getPortletConfig().getContext();
    }

    /**
     * Order matters here. The wrapped context and the WpsStrutsInfo must exist before the action
     * servlet; the data store attribute and the transcoding configurator must be in place before
     * its init; the plug-in must start before the command tables are built; and the mapping
     * attribute is replaced only after init succeeded. Failures during servlet init become
     * UnavailableException.
     */
    @Override
    public void init(PortletConfig config) throws UnavailableException
    {
        String methodName = "init";
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
        }

        // need to initialize the java code for the portlet
        super.init(config);

        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.text(
                WpsStrutsTraceLogger.TRACE,
                methodName,
                "*** init for portlet " + config.getName());
        }

        // Only traces the commons-logging system property; it changes nothing.
        setCommonsLogFactory();

        PortletContext portletContext = config.getContext();

        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.text(
                WpsStrutsTraceLogger.TRACE,
                methodName,
                "portletConfig is " + config
                    + ", portletContext is " + portletContext);
        }

        // Created for each init call, so a second init replaces the configurator given to the
        // previous servlet.
        m_transcodingFilterConfigurator = new TranscodingFilterConfigurator(portletContext, s_transcodingEnabler);

        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.text(
                WpsStrutsTraceLogger.TRACE,
                methodName,
                "TranscodingFilterConfigurator is "
                    + m_transcodingFilterConfigurator);
        }

        // get the servlet context
        ServletContext servletContext = super.getServletContext();

        // find out if we need to wrap the servlet context
        ServletContext theServletContext = getServletContextWrapper(config, servletContext);

        // figure out if we need to get additional call information
        String determineStrutsCallerInfo =
            config.getInitParameter("DetermineStrutsCallerInfo");
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.text(
                WpsStrutsTraceLogger.TRACE,
                methodName,
                "determineCallInfo is " + determineStrutsCallerInfo);
        }
        // Only the exact, case-sensitive value preInit turns caller info on at this early point;
        // the value true, in any case, turns it on further down, after initialization has
        // succeeded.
        if (determineStrutsCallerInfo != null)
        {
            if (determineStrutsCallerInfo.equals("preInit"))
            {
                StrutsLog.setDetermineCallerInfo(true);
            }
        }

        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.text(
                WpsStrutsTraceLogger.TRACE,
                methodName,
                "struts portlet contextPath: "
                    + theServletContext.getContextPath());
        }
        // create the WpsStrutsInfo object...
        WpsStrutsInfo strutsInfo =
            new WpsStrutsInfo(
                theServletContext,
                theServletContext.getContextPath());
        // Must run before createActionServlet, because it may replace the servlet mapping in
        // strutsInfo and fills static search paths and mode prefixes in WpsStrutsUtil. It also
        // sets the instance flags read on every request.
        readInitParameters(theServletContext, config, strutsInfo);

        // One utility object is installed in two static holders. The names registered here are the
        // same literals spf_ActionListener and spf_strutsAction that actionPerformed, doService
        // and processStrutsAction test and set.
        PortletApiUtilsImpl impl = new PortletApiUtilsImpl();
        impl.setDefaultPortletActionName("spf_ActionListener");
        impl.setStrutsActionParameterName("spf_strutsAction");
        PortletApiUtils.setUtilsInstance(impl);
        com.ibm.wps.struts.common.PortletApiUtils.setInstance(impl);

        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.text(
                WpsStrutsTraceLogger.TRACE,
                methodName,
                "create WpsActionServlet");
        }
        // Overridable factory, so a subclass can supply its own servlet; it receives the possibly
        // wrapped context.
        m_wpsActionServlet =
            createActionServlet(theServletContext, config, strutsInfo);

        // initialize the user configuration data store with a portlet
        // specific one before the action servlet is initialized
        theServletContext.setAttribute(
            IUserConfigurationDataStore.KEY,
            new PortletDataUserConfigurationDataStore());

        // Must be set before init is called on the servlet below.
        getActionServlet().setTranscodingFilterConfigurator(
            m_transcodingFilterConfigurator);
        try
        {
            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(
                    WpsStrutsTraceLogger.TRACE,
                    methodName,
                    "call WpsActionServlet.init");
            }
            // May throw ServletException. That path and any other exception are handled by the two
            // catch blocks below, which turn them into UnavailableException.
            getActionServlet().init();
            
            // initialize the CommandManager plugin before the command tables
            initCommandManagerPlugin(config);
            
            //initialize the command tables after loading the config files
            //and with them any command factories
            WpsStrutsUtil.initializeCommandManager(getActionServlet());
            
            // now what we have the servlet mapping, change the struts root
            String currentMapping = (String)theServletContext.getAttribute(STRUTS_SERVLET_MAPPING_KEY);
            if(currentMapping != null)
            {
                // strip a trailing "/*" so that only the root remains
                if(currentMapping.endsWith("/*"))
                {
                    currentMapping = currentMapping.substring(0, currentMapping.length()-2);
                }
                getActionServlet().setStrutsRoot(currentMapping);
                
                if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
                {
                    s_traceLogger.text(
                        WpsStrutsTraceLogger.TRACE,
                        methodName,
                        "strutsRoot is " + currentMapping);
                }                 
            }
        }
        catch (ServletException e)
        {
            // Both catch blocks do the same work: trace the localized message, stop the plug-in if
            // one was started, and report the portlet unavailable with only the cause's message.
            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.ERROR))
            {
                String msg =
                    getMessages().getMessage("error.config.initialization");
                s_traceLogger.text(
                    WpsStrutsTraceLogger.ERROR,
                    methodName,
                    msg,
                    e);
            }
            // Stops the plug-in here because destroy is not called on a portlet whose init threw.
            destroyCommandManagerPlugin(config);
            throw new UnavailableException(e.getMessage());
        }
        catch (Exception e)
        {
            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.ERROR))
            {
                String msg =
                    getMessages().getMessage("error.config.initialization");
                s_traceLogger.text(
                    WpsStrutsTraceLogger.ERROR,
                    methodName,
                    msg,
                    e);
            }
            destroyCommandManagerPlugin(config);
            throw new UnavailableException(e.getMessage());
        }

        // set the servlet mapping attribute to the struts servlet mapping
        String orignalServletMapping =
            (String) theServletContext.getAttribute(
                STRUTS_SERVLET_MAPPING_KEY);
        // Overwrites the mapping that Struts registered with the one from WpsStrutsInfo, which
        // holds either the struts-servlet-mapping parameter or its default. This happens only
        // after the struts root has been derived from the original value.
        theServletContext.setAttribute(
            STRUTS_SERVLET_MAPPING_KEY,
            strutsInfo.getStrutsServletMapping());
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.text(
                WpsStrutsTraceLogger.TRACE,
                methodName,
                "changed Struts servletMapping from "
                    + orignalServletMapping
                    + " to "
                    + strutsInfo.getStrutsServletMapping());
        }

        // Unlike the preInit check above, this comparison ignores case.
        if (determineStrutsCallerInfo != null
            && determineStrutsCallerInfo.equalsIgnoreCase("true"))
        {
            StrutsLog.setDetermineCallerInfo(true);
        }

        // now we know that the action servlet is created, check the request processors
        if (!WpsStrutsUtil
            .isValidRequestProcessor(theServletContext, ""))
        {
            // The default module is checked with the empty prefix, and a failure makes the whole
            // portlet unavailable.
            String msg =
                getMessages().getMessage(
                    "error.request.processor.notsubclass");
            throw new UnavailableException(msg);
        }

        // The modules were registered in theServletContext (namescoped when NamescopeServletContext
        // is true). An empty array means there are no non-default modules, and the loop does nothing.
        String[] prefixes = RequestUtils.getModulePrefixes(theServletContext);
        // Stops at the first module whose request processor is not valid, so later modules are not
        // checked.
        for (int i = 0; i < prefixes.length; i++)
        {
            if (!WpsStrutsUtil
                .isValidRequestProcessor(theServletContext, prefixes[i]))
            {
                String msg =
                    getMessages().getMessage(
                        "error.request.processor.notsubclass");
                throw new UnavailableException(msg);
            }
        }

        // initialize the Command Factory *after* the wpsActionServlet
        WpsStrutsUtil.initCommandFactory(
            getServletContextWrapper(),
            getActionServlet());
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
        }

    }

    /**
     * Lazily fills the shared static field. If two threads reach this at the same time, both fetch
     * the resources and the last assignment is kept.
     */
    protected MessageResources getMessages()
    {
        if (messages == null)
        {
            messages = WpsStrutsUtil.getSPFDefaultMessageResources();
        }

        return messages;
    }

    /**
     * Reads the portlet settings for tracing only. The FilterChain value and the dump of all
     * attributes are produced only when trace logging is on, and nothing is stored.
     */
    public void initConcrete(PortletSettings settings)
        throws UnavailableException
    {

        String value = settings.getAttribute("FilterChain");
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.text(
                WpsStrutsTraceLogger.TRACE,
                "initConcrete",
                "existing filterChain is " + value);
        }

        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            for (Enumeration e = settings.getAttributeNames();
                e.hasMoreElements();
                )
            {
                String attributeName = (String) e.nextElement();
                if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
                {
                    s_traceLogger.text(
                        WpsStrutsTraceLogger.TRACE,
                        "initConcrete",
                        "portletSetting: "
                            + attributeName
                            + "="
                            + settings.getAttribute(attributeName));
                }
            }
        }
    }

    /**
     * Hook for subclasses; the default simply constructs WpsActionServlet with the given context,
     * config and info.
     */
    protected WpsActionServlet createActionServlet(
        ServletContext servletContext,
        PortletConfig config,
        WpsStrutsInfo strutsInfo)
    {
        return new WpsActionServlet(servletContext, config, strutsInfo);
    }

    /**
     * Every parameter is optional, and an absent one keeps its default. Most of the settings go
     * into static WpsStrutsUtil or PortletApiUtils state shared by all portlets in the class
     * loader, while the locale, last-modified, phase and hide-params flags are per instance. Each
     * search path is set before it is parsed.
     */
    protected void readInitParameters(
        ServletContext theServletContext,
        PortletConfig config,
        WpsStrutsInfo strutsInfo)
    {
        // read the servlet mapping first
        String pServletMapping = config.getInitParameter("struts-servlet-mapping");
        // Without this parameter, WpsStrutsInfo keeps the default mapping that it was constructed
        // with.
        if (pServletMapping != null)
        {
            strutsInfo.setStrutsServletMapping(pServletMapping);
            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(
                    WpsStrutsTraceLogger.TRACE,
                    "readInitParameters",
                    "Set struts servlet mapping to " + pServletMapping);
            }
        }
        else
        {
            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(
                    WpsStrutsTraceLogger.TRACE,
                    "readInitParameters",
                    "Use the default servlet mapping of " + strutsInfo.getStrutsServletMapping());
            }
        }
        
        // ModuleSearchPath wins; SubApplicationSearchPath is read only when ModuleSearchPath is
        // absent, and both feed the same setter.
        String moduleSearchPath = config.getInitParameter("ModuleSearchPath");
        if (moduleSearchPath != null)
        {
            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(
                    WpsStrutsTraceLogger.TRACE,
                    "readInitParameters",
                    "module search path is " + moduleSearchPath);
            }
            WpsStrutsUtil.setModuleSearchPath(moduleSearchPath);
        }
        else
        {
            String subapplicationSearchPath =
                config.getInitParameter("SubApplicationSearchPath");
            if (subapplicationSearchPath != null)
            {
                if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
                {
                    s_traceLogger.text(
                        WpsStrutsTraceLogger.TRACE,
                        "readInitParameters",
                        "sub application search path is "
                            + subapplicationSearchPath);
                }
                WpsStrutsUtil.setModuleSearchPath(subapplicationSearchPath);
            }
        }

        // Parsed even when neither parameter was given, so the parser works on whatever path
        // WpsStrutsUtil already holds.
        WpsStrutsUtil.parseModuleSearchPath();

        // Each label is registered as the prefix for its mode name (edit, configure, help, view);
        // getModeMappings is called only after all four have been given the chance to be set.
        String editModeLabel = config.getInitParameter("EditModeLabel");
        if (editModeLabel != null)
        {
            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(
                    WpsStrutsTraceLogger.TRACE,
                    "readInitParameters",
                    "edit mode label is " + editModeLabel);
            }
            WpsStrutsUtil.setModePrefix("edit", editModeLabel);
        }

        String configModeLabel =
            config.getInitParameter("ConfigureModeLabel");
        if (configModeLabel != null)
        {
            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(
                    WpsStrutsTraceLogger.TRACE,
                    "readInitParameters",
                    "configure mode label is " + configModeLabel);
            }
            WpsStrutsUtil.setModePrefix("configure", configModeLabel);
        }

        String helpModeLabel = config.getInitParameter("HelpModeLabel");
        if (helpModeLabel != null)
        {
            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(
                    WpsStrutsTraceLogger.TRACE,
                    "readInitParameters",
                    "help mode label is " + helpModeLabel);
            }
            WpsStrutsUtil.setModePrefix("help", helpModeLabel);
        }

        String viewModeLabel = config.getInitParameter("ViewModeLabel");
        if (viewModeLabel != null)
        {
            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(
                    WpsStrutsTraceLogger.TRACE,
                    "readInitParameters",
                    "view mode label is " + viewModeLabel);
            }
            WpsStrutsUtil.setModePrefix("view", viewModeLabel);
        }

        WpsStrutsUtil.getModeMappings();

        // Unlike the module and welcome-file search paths, this path is parsed only when the
        // parameter is present.
        String includesSearchPath = config.getInitParameter("IncludesSearchPath");
        if (includesSearchPath != null)
        {
        		if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(
                    WpsStrutsTraceLogger.TRACE,
                    "readInitParameters",
                    "includesSearchPath is " + includesSearchPath);
            }
            WpsStrutsUtil.setIncludeSearchPath(includesSearchPath);
            WpsStrutsUtil.parseIncludeSearchPath();
        }

        // Only the value true, in any case, changes anything; the parameter can switch group
        // access on but never off.
        String useGroupsForAccess = config.getInitParameter("UseGroupsForAccess");
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.text(
                WpsStrutsTraceLogger.TRACE,
                "readInitParameters",
                "useGroupsForAccess is " + useGroupsForAccess);
        }
        if (useGroupsForAccess != null && useGroupsForAccess.equalsIgnoreCase("true"))
        {
        		if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(
                    WpsStrutsTraceLogger.TRACE,
                    "readInitParameters",
                    "set WpsStrutsUtil.useGroupsForAccess to true");
            }
            WpsStrutsUtil.setUseGroupsForAccess(true);
        }

        String commandsPrefix = config.getInitParameter("CommandsPrefix");
        if (commandsPrefix != null)
        {
            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(
                    WpsStrutsTraceLogger.TRACE,
                    "readInitParameters",
                    "command prefix is " + commandsPrefix);
            }
            WpsStrutsUtil.setCommandsPrefix(commandsPrefix);
        }

    	// Only the value false, in any case, turns off form namescoping; the setter is static, so
    	// it applies to every portlet in the class loader.
    	String namescopeFormName = config.getInitParameter("NamescopeFormName");
		if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
		{
		    s_traceLogger.text(
		        WpsStrutsTraceLogger.TRACE,
		        "readInitParameters",
		        "namescopeFormName is " + namescopeFormName);
		}
		if (namescopeFormName != null && "false".equalsIgnoreCase(namescopeFormName))
		{
			if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
			{
			    s_traceLogger.text(
			        WpsStrutsTraceLogger.TRACE,
			        "readInitParameters",
			        "set namescopeFormName to false");
			}
			PortletApiUtils.setNamescopeForm(false);
		}

        // Example: UsePortalsLocale=FALSE stops processLocale from being called in doService and
        // processActionPerformed; any other value keeps the default true.
        String usePortalsLocale = config.getInitParameter("UsePortalsLocale");
    	if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.text(
                WpsStrutsTraceLogger.TRACE,
                "readInitParameters",
                "usePortalsLocale is " + usePortalsLocale);
        }
        if (usePortalsLocale != null && "false".equalsIgnoreCase(usePortalsLocale))
        {
        		if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(
                    WpsStrutsTraceLogger.TRACE,
                    "readInitParameters",
                    "set usePortalsLocale to false");
            }
            m_usePortalsLocale = false;
        }

        // Enables the time-stamp handling in processActionPerformed and getLastModified; only
        // true, in any case, turns it on.
        String supportLastModified = config.getInitParameter("LastModifiedSupported");
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.text(
                WpsStrutsTraceLogger.TRACE,
                "readInitParameters",
                "supportLastModified is " + supportLastModified);
        }
        if (supportLastModified != null && "true".equalsIgnoreCase(supportLastModified))
        {
        		if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(
                    WpsStrutsTraceLogger.TRACE,
                    "readInitParameters",
                    "set supportLastModified to true");
            }
            m_lastModifiedSupported = true;
        }

		// Defaults to true. Only false, in any case, stops setupRenderPhase and setupRequestPhase
		// from marking the phase on the request.
		String processingPhase = config.getInitParameter("ProcessingPhaseSupported");
		if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
		{
		    s_traceLogger.text(
		        WpsStrutsTraceLogger.TRACE,
		        "readInitParameters",
		        "processingPhase is " + processingPhase);
		}
		if (processingPhase != null && "false".equalsIgnoreCase(processingPhase))
		{
			if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
			{
			    s_traceLogger.text(
			        WpsStrutsTraceLogger.TRACE,
			        "readInitParameters",
			        "set processingPhase to false");
			}
			m_processingPhaseSupported = false;
		}

		// When set, setupRenderPhase calls setRedirected(true) on the wrapped request on each
		// render.
		String hiddenParameters = config.getInitParameter("HideParamsInRender");
		if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
		{
		    s_traceLogger.text(
		        WpsStrutsTraceLogger.TRACE,
		        "readInitParameters",
		        "hideParameters is " + hiddenParameters);
		}
		if (hiddenParameters != null && "true".equalsIgnoreCase(hiddenParameters))
		{
			if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
			{
			    s_traceLogger.text(
			        WpsStrutsTraceLogger.TRACE,
			        "readInitParameters",
			        "set hideParameters to true");
			}
			m_hideParamsInRender = true;
		}
		
		// As with the module search path, the welcome file path is parsed even when the parameter
		// is absent.
		String welcomeFileSearchPath = config.getInitParameter("WelcomeFileSearchPath");
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.text(
                WpsStrutsTraceLogger.TRACE,
                "readInitParameters",
                "welcomeFileSearchPath is " + welcomeFileSearchPath);
        }
        if (welcomeFileSearchPath != null)
        {
			WpsStrutsUtil.setWelcomeFileSearchPath(welcomeFileSearchPath);
		}

		WpsStrutsUtil.parseWelcomeFileSearchPath();

		// Only false, in any case, turns the check off; there is no way to turn it back on from
		// here.
		String checkFileExistence = config.getInitParameter("CheckFileExistence");
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.text(
                WpsStrutsTraceLogger.TRACE,
                "readInitParameters",
                "check file existence is " + checkFileExistence);
        }
        if (checkFileExistence != null && checkFileExistence.equalsIgnoreCase("false"))
        {
            WpsStrutsUtil.setCheckFileExistence(false);
        }
    }

    /**
     * Only traces the request; it performs no login work.
     */
    public void login(PortletRequest portletRequest) throws PortletException
    {
        String methodName = "login";
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
            s_traceLogger.text(
                WpsStrutsTraceLogger.TRACE,
                methodName,
                "portletRequest is " + portletRequest);
            s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
        }
    }

    /**
     * Only traces; the session id is read only when trace logging is on, so a null session is
     * reached only with tracing enabled.
     */
    public void logout(PortletSession portletSession)
        throws PortletException
    {
        String methodName = "logout";
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
            s_traceLogger.text(
                WpsStrutsTraceLogger.TRACE,
                methodName,
                "portletSessionId is " + portletSession.getId());
            s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
        }
    }

    /**
     * Shared by all render modes. It may copy the locale, wraps the request and marks the render
     * phase, attaches the servlet, runs setupBase, and drops a removeOnModeChange command after a
     * mode change. It then looks for a saved command, else tries the spf_strutsAction parameter,
     * else a welcome file, and finally executes whatever is saved.
     */
    protected void doService(PortletRequest portletRequest, PortletResponse portletResponse)
		throws PortletException, IOException
    {		
		String methodName = "doService";
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
		    s_traceLogger.text(
			    WpsStrutsTraceLogger.TRACE,
			    methodName,
			    "processing portlet " + getPortletConfig().getName());
        }

        try
        {
            // Done before wrapping, so the locale is read from the container's request.
            if ( m_usePortalsLocale)
            {
                processLocale(portletRequest);
            }

            // put in the phase information
            portletRequest = createPortletRequestWrapper(portletRequest);

            // Must follow the wrapping, because the reflective phase setters only work on the
            // wrapper object.
            setupRenderPhase(portletRequest);
            
            // Attaches the servlet to this request so later WpsStrutsUtil calls on it can find it.
            WpsStrutsUtil.setWpsActionServlet(portletRequest, getActionServlet());

            // create the PathData object
            PathData data = PathData.getPathData(portletRequest);

            // create the path data if the request does not have one yet
            if (data == null)
            {
                data =
                    new PathData(
                        portletRequest,
                        getStrutsInfo(),
                        getStrutsRoot());
			    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
                {
                    s_traceLogger.text(
				        WpsStrutsTraceLogger.TRACE,
				        methodName,
				        " pathData is " + data);
                }
            }

            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(
			        WpsStrutsTraceLogger.TRACE,
			        methodName,
			        "calling setupBase with " +
			        portletRequest + "," + portletResponse);
            }
            // Receives the wrapped request, so any setup done by BaseImplUtil sees the wrapper.
            setupBase(portletRequest, portletResponse, getPortletConfig());

            // get the view mode to determine if we have changed modes.  If we have,
            // test the previous command does not have the removeOnModeChange set.
            try
            {
                // Only on a mode change is the previous mode's command examined; any exception in
                // this block is traced and ignored, so rendering carries on.
                if ( WpsStrutsUtil.isAModeChange(portletRequest))
                {
                    String prefix =
                        WpsStrutsUtil.getPreviousCommandsPrefix(portletRequest);
                    if (prefix != null)
                    {
                        // removeOnModeChange is not part of IViewCommand it is part of
                        // WpsStrutsViewCommand so test for the type, if it implements
                        // and the removeOnModeChange is set, then remove the command
                        // so that is does not get re-executed
                        IViewCommand command =
                            WpsStrutsUtil.getCommand(portletRequest, prefix);
                        // The instanceof test also rejects null, and getRemoveOnModeChange exists
                        // only on WpsStrutsViewCommand.
                        if ( command != null
                            	&& command instanceof WpsStrutsViewCommand
                            	&& ((WpsStrutsViewCommand) command).getRemoveOnModeChange())
                        {
                            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
                            {
                                s_traceLogger.text(
                                    WpsStrutsTraceLogger.TRACE,
                                    methodName,
                                    "getRemoveOnModeChange is true, set the command to null ");
                            }

                            // Removing the command keeps it from being executed again in the new
                            // mode.
                            WpsStrutsUtil.removeCommand(portletRequest, prefix);
                        }
                    }
                }
            }
            catch (Exception e)
            {
                if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
                {
                    s_traceLogger.text(
				        WpsStrutsTraceLogger.TRACE,
				        methodName,
				        "Error check removeOnModeChange");
                }
            }
            // case 1. there is a saved command.
            // case 2. there is no saved command.  Look for the
            //			spf_strutsAction parameter and apply it.

            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(
			        WpsStrutsTraceLogger.TRACE,
			        methodName,
			        "looking for a saved command");
            }

            // A saved command from an earlier action takes priority over the spf_strutsAction
            // parameter and over welcome files.
            IViewCommand command = WpsStrutsUtil.getCommand(portletRequest);
            if ( command == null)
            {
                if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
                {
                    s_traceLogger.text(
				        WpsStrutsTraceLogger.TRACE,
				        methodName,
				        "we don't have a command.");
                }
                // get the Struts Action from the parameters
                String strutsAction =
                    portletRequest.getParameter("spf_strutsAction");
                if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
                {
                    s_traceLogger.text(
                        WpsStrutsTraceLogger.TRACE,
                        methodName,
                        "the strutsAction is " + strutsAction);
                }
                // The parameter is consulted only when no command is saved yet.
                if (strutsAction != null)
                {
                    // based on strutsAction, return the path that will associate the module.
                    String p = WpsStrutsUtil.getPrefixFromPath(strutsAction, portletRequest);
                    // A null prefix leaves the current module selection unchanged; otherwise the
                    // module is selected before the action mapping lookup.
                    if (p != null)
                    {
                        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
                        {
                            s_traceLogger.text(
                                WpsStrutsTraceLogger.TRACE,
                                methodName,
                                "Set the module config to the prefix from welcome file, "
                                    + "prefix is \""
                                    + p
                                    + "\"");
                        }
                        // select the moduleConfig
                        WpsStrutsUtil.selectModuleConfig(p, portletRequest);
                    }
                    // An action is run through processStrutsAction, which re-enters
                    // processActionPerformed during this render call.
                    if (WpsStrutsUtil
                        .getActionMapping(strutsAction, portletRequest, getStrutsInfo(), getServletContextWrapper()) != null)
                    {
                        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
                        {
                            s_traceLogger.text(
							    WpsStrutsTraceLogger.TRACE,
							    methodName,
							    "the strutsAction is an action.");
                        }
                        processStrutsAction(portletRequest, strutsAction);
                    }
                    else
                    {
                        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
                        {
                            s_traceLogger.text(
							    WpsStrutsTraceLogger.TRACE,
							    methodName,
							    "the strutsAction is a file.");
                        }
                        // check if the file exists.  If it does, then create a command
                        if (BaseImplUtil.exists(getServletContextWrapper(), strutsAction))
                        {
                            // A path with no action mapping is treated as a resource: a command is
                            // created only if the file exists in the action servlet's context,
                            // otherwise nothing is saved and the welcome file fallback below
                            // applies.
                            WpsStrutsUtil.createCommand(strutsAction, portletRequest);
                        }
                        else
                        {
                            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
                            {
                                s_traceLogger.text(
								    WpsStrutsTraceLogger.TRACE,
								    methodName,
								    "but the file does not exist.");
                            }
                        }
                    }
                    // we now may have a command
                    command = WpsStrutsUtil.getCommand(portletRequest);
                }
            }

            // if we do not have a command yet, then see if we can find one
            // from the welcome file.
            if (command == null)
            {
                // Used only when neither a saved command nor the parameter produced one.
                saveWelcomeFileCommand(portletRequest);
            }

            // execute the command if it is saved
            WpsStrutsUtil.executeSavedCommand(
                portletRequest,
                portletResponse,
                getActionServlet());

            // for a single action, save the welcome file command for the next request
            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(
                    WpsStrutsTraceLogger.TRACE,
                    methodName,
                    "Looking for IStrutsSingleAction = "
                        + portletRequest.getAttribute("IStrutsSingleAction"));
            }
            // After a single action has run, the welcome file command is saved again so that it is
            // the one found on the next request.
            if ( portletRequest.getAttribute("IStrutsSingleAction") != null)
            {
                saveWelcomeFileCommand(portletRequest);
            }
        }
        catch (Exception e)
        {
            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(
				    WpsStrutsTraceLogger.TRACE,
				    methodName,
				    "Exception",
				    e);
            }
            // PortletException and IOException pass through unchanged; any other exception is
            // wrapped with its message and cause.
            if (e instanceof PortletException)
            {
                throw (PortletException) e;
            }
            if (e instanceof IOException)
            {
                throw (IOException) e;
            }
            PortletException t = new PortletException(e.getMessage(), e);
            throw t;
        }

        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
        }
    }
    
    /**
     * Adds entry and exit tracing around doService; the other three modes call it without tracing.
     */
    public void doView(PortletRequest portletRequest, PortletResponse portletResponse)
        throws PortletException, IOException
    {
		if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
		{
		    s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, 
		        "doView");
		}

		doService(portletRequest, portletResponse);

		if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
		{
		    s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, "doView");
		}
    }
    
    /**
     * Help, edit and configure modes use exactly the same processing as view.
     */
    public void doHelp(PortletRequest portletRequest, PortletResponse portletResponse)
        throws PortletException, IOException
    {
		doService(portletRequest, portletResponse);
    }
    
    public void doEdit(PortletRequest portletRequest, PortletResponse portletResponse)
        throws PortletException, IOException
    {
		doService(portletRequest, portletResponse);
    }
    
    public void doConfigure(PortletRequest portletRequest, PortletResponse portletResponse)
        throws PortletException, IOException
    {
		doService(portletRequest, portletResponse);
    }
    
    /**
     * saveWelcomeFileCommand saves a command for the welcome file, or
     * processes the first welcome file that maps to an action.
     */
    protected void saveWelcomeFileCommand(PortletRequest request)
        throws PortletException
    {
        String methodName = "saveWelcomeFileCommand";

    	if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
    	{
            s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
    	}

        // At most one of the two ends up used: when both could apply, path is checked first below.
        // The loop stops as soon as either is set.
        String path = null;
        String actionMapping = null;

        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.text(
			    WpsStrutsTraceLogger.TRACE,
			    methodName,
			    "see if the welcome file is specified with the portlet");
        }

        //see if the welcome file is specified with the portlet. If so
        //set the module config to the prefix of the welcome file.
        String welcomeFile= WpsStrutsUtil.getWelcomeFile(request);

        // A welcome file set for the portlet is used as it is, with no existence check. Example:
        // index.jsp becomes /index.jsp only when a module prefix is found for it; with a null
        // prefix it stays index.jsp.
        if (welcomeFile != null)
        {
            // based on the welcome file, return its prefix.
            String pathPrefix = WpsStrutsUtil.getPrefixFromPath(welcomeFile, request);
            path = welcomeFile;
            if (pathPrefix != null)
            {
                if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
                {
                    s_traceLogger.text(
                        WpsStrutsTraceLogger.TRACE,
                        methodName,
                        "Set the module config to the prefix from welcome file, "
                            + "prefix is \""
                            + pathPrefix
                            + "\"");
                }
                if ( !path.startsWith("/"))
                {
                    path = "/" + path;
                }
                // select the moduleConfig
                WpsStrutsUtil.selectModuleConfig(pathPrefix, request);
            }
        }
        else
        {
            // With no portlet welcome file, the application is selected first so that the current
            // module's prefix can filter the list; the module config returned is dereferenced
            // without a null check.
            WpsStrutsUtil.selectTheApplication(request, getServletContextWrapper());
            ModuleConfig moduleConfig = WpsStrutsUtil.getModuleConfig(request);
            String pathPrefix = moduleConfig.getPrefix();
            // check the welcome file list until finding an index file
            // that matches the path prefix
            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(
                    WpsStrutsTraceLogger.TRACE,
                    methodName,
                    " prefix is \"" + pathPrefix + "\"");
                s_traceLogger.text(
                    WpsStrutsTraceLogger.TRACE,
                    methodName,
                    "trying the welcome list");
            }

            // the default list of welcome files
            List defaultList =
                getWelcomeFileList(getServletContextWrapper(), getPortletContext(), request);
            // Entries come from portlet settings, portlet context attributes, init parameters and
            // the web app list, in that order, and each one is cast to String.
            Iterator iterator = defaultList.iterator();

            // Stops at the first entry that resolves to a file or to an action mapping.
            while (path == null && actionMapping == null && iterator.hasNext())
            {
                String relativePath = (String) iterator.next();

                // Example: main.do becomes /main.do before its prefix is looked up.
                if ( !relativePath.startsWith("/"))
                {
                    relativePath = "/" + relativePath;
                }

                // determine the prefix for the welcome file
                String p =
                    WpsStrutsUtil.getPrefixFromPath(relativePath, request);
                if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
                {
                    s_traceLogger.text(
                        WpsStrutsTraceLogger.TRACE,
                        methodName,
                        "path is "
                            + relativePath
                            + " and path prefix is \""
                            + p
                            + "\"");
                    s_traceLogger.text(
                        WpsStrutsTraceLogger.TRACE,
                        methodName,
                        "Compare the path prefix is "
                            + "\""
                            + p
                            + "\""
                            + " to the context \""
                            + pathPrefix
                            + "\"");
                }
                    
                // The comparison ignores case. Example: with the current prefix /admin, an entry
                // /shop/index.jsp whose prefix is /shop is skipped by nulling relativePath, and
                // the loop moves on.
                if (!( p.equalsIgnoreCase(pathPrefix)))
                {
                    //there is no match, you may continue through the welcome file list
                    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
                    {
                        s_traceLogger.text(
                            WpsStrutsTraceLogger.TRACE,
                            methodName,
                            "the pathPrefix does not match, try the next welcome file");
                    }
                    relativePath=null;
                }
                
                // An action mapping is checked before any file lookup, so an entry that is an
                // action never reaches findFile.
                if ( relativePath != null)
                {
                    //check the action mapping
                    if ( WpsStrutsUtil
                    	.getActionMapping(relativePath, request, getStrutsInfo(), getServletContextWrapper())
                    	!= null)
                    {
                        //the welcome file is an action
                        actionMapping = relativePath;
                    }
                    else
                    {
                        //this checks the mapping and resolves the file.
                        String path2 =
                            BaseImplUtil.findFile(relativePath, request, getServletContextWrapper());
                        if ( path2 != null)
                        {
                            path = relativePath;
                        }
                    }
                }
            }
        }
        // A file is saved as a command for later execution; an action instead runs right away
        // through processStrutsAction.
        if ( path != null)
        {
            WpsStrutsUtil.createCommand(path, request);
            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(
				    WpsStrutsTraceLogger.TRACE,
				    methodName,
				    "save welcome file");
            }
        }
        else if ( actionMapping != null)
        {
            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(
				    WpsStrutsTraceLogger.TRACE,
				    methodName,
				    "we have a mapping");
            }
            // try to find your action
            processStrutsAction(request, actionMapping);
        }
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
        }
    }
    
    /**
     * The plug-in is stopped first, while the action servlet still exists; then the servlet is
     * destroyed and the field cleared, so the getters that use it stop working.
     */
    public void destroy(PortletConfig config)
    {
        destroyCommandManagerPlugin(config);
        getActionServlet().destroy();
        m_wpsActionServlet = null;
    }

    /**
     * Records the event on the request, marks the request phase, then dispatches on the action
     * string. The default listener name runs processActionPerformed on the raw request parameters,
     * a string starting with spf_strutsAction names a URL to process, and any other string is
     * ignored.
     */
    public void actionPerformed(ActionEvent actionEvent)
        throws PortletException
    {
        String methodName = "actionPerformed";
        if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
			s_traceLogger.text(
				WpsStrutsTraceLogger.TRACE,
				methodName,
				"processing portlet " + getPortletConfig().getName());
        }

        PortletRequest request = actionEvent.getRequest();
        // Stored before any processing so that later code handling this request can reach the
        // event.
        request.setAttribute("spf_ActionEvent", actionEvent);

        // Marks the phase on the unwrapped event request; the wrapper is created later, inside
        // processActionPerformed.
        setupRequestPhase(request);

        
        // trace the request parameter names
        if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.text(
                WpsStrutsTraceLogger.TRACE,
                methodName,
                "print out the request parameters");
        }
		// The enumeration is walked even when tracing is off, but a name is logged only when
		// tracing is on.
		for (Enumeration enumeration = request.getParameterNames();
			enumeration.hasMoreElements();
		)
        {
            Object name = enumeration.nextElement();
            if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(
                    WpsStrutsTraceLogger.TRACE,
                    methodName,
                    "request parameter name is " + (String) name);
            }
        }

        String name = SimpleActionUtil.getActionString(actionEvent);

        // spf_ActionListener is the default action name registered in init; such an action carries
        // its Struts path in the request itself, which processActionPerformed reads through
        // PathData.
        if (name.equals("spf_ActionListener"))
        {
            try
            {
                processActionPerformed(request);
            }
            catch (IOException e)
            {
                if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE))
                {
                    s_traceLogger.text(
                        WpsStrutsTraceLogger.TRACE,
                        methodName,
                        "IOException during processActionPerformed",
                        e);
                }
                // IOException and ServletException are both wrapped in PortletException with the
                // same message and cause.
                throw new PortletException(e.getMessage(), e);
            }
            catch (ServletException e)
            {
                if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE))
                {
                    s_traceLogger.text(
                        WpsStrutsTraceLogger.TRACE,
                        methodName,
                        "ServletException during processActionPerformed",
                        e);
                }
                throw new PortletException(e.getMessage(), e);
            }
        }
        else
        {
            // the accepted action is of the form
            // spf_strutsAction:url.do
            // so the part after the parameter name is the url
            if (name.startsWith("spf_strutsAction"))
            {
                // Example: spf_strutsAction:/edit.do leaves :/edit.do, the colon is dropped to
                // give /edit.do, and that is then decoded; spf_strutsAction/edit.do gives /edit.do
                // directly.
                String url =
                    name.substring(
                        "spf_strutsAction".length());

                if (url.startsWith(":"))
                {
                    url = url.substring(1);
                }

                // the url is encoded, so decode it
                url = BaseImplUtil.decode(url, request);

                if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE))
                {
                    s_traceLogger.text(
                        WpsStrutsTraceLogger.TRACE,
                        methodName,
                        "Portlet Action received is " + url);
                }

                try
                {
                    // Runs the URL as an action through processStrutsAction.
                    processStrutsAction(request, url);
                }
                catch (PortletException e)
                {
                    if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE))
                    {
                        s_traceLogger.text(
                            WpsStrutsTraceLogger.TRACE,
                            methodName,
                            "PortletException during processStrutsAction", e);
                    }
                    // Rethrown unchanged after tracing.
                    throw e;
                }
            }
        }
        if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.exit(
                WpsStrutsTraceLogger.TRACE,
                methodName);
        }
    }


    /**
     * Returns the log of the portlet context on each call; nothing is cached.
     */
    public PortletLog getPortletLog()
    {
        return getPortletConfig().getContext().getLog();
    }

    /**
     * migratePseudoResponse copies the locale from one response
     * object to another.
     * @param aFromPR Current response object or old pseudo response object.
     * @param aToPR New pseudo response object
     * 
     */
    protected void migratePseudoResponse(
        PortletResponse aFromPR,
        PortletResponse aToPR)
    {
        // A null locale leaves the target response unchanged.
        Locale locale = aFromPR.getLocale();
        if (locale != null)
        {
            aToPR.setLocale(locale);
        }
    }

    /**
     * This is the BEGIN_PAGE event handler.<p>
     * Creates a session when there is no user and no session yet.
     */
    public void beginPage(PortletRequest request, PortletResponse portletResponse)
        throws PortletException, IOException
    {
        String methodName = "beginPage";
        if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.entry( WpsStrutsTraceLogger.TRACE, methodName);
            s_traceLogger.text( WpsStrutsTraceLogger.TRACE, methodName, 
                "request is " + request);
        }

        // A session is created only for an anonymous user who has none yet, so later session use
        // in the same page finds one.
        if ( request.getUser() == null && request.getSession(false) == null)
        {
            HttpSession httpSession = request.getSession(true);
            if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE))
            {				
                s_traceLogger.text( WpsStrutsTraceLogger.TRACE, methodName, 
                	"created session because no user: " + httpSession);
            }
        }
        if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.exit( WpsStrutsTraceLogger.TRACE, methodName);
        }
    }
        
    /**
     * Wraps the request and a response, runs setupBase, selects the module from PathData, then
     * either saves a view command for a path outside the Struts mapping or runs the module's
     * request processor. Callers reach it from actionPerformed and from processStrutsAction during
     * either phase.
     */
    protected void processActionPerformed(
        PortletRequest portletRequest)
        throws IOException, ServletException
    {
        String methodName = "processActionPerformed";

        if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.text(
                WpsStrutsTraceLogger.TRACE,
                methodName,
                "request path info is " + portletRequest.getPathInfo());
        }

        // move the portal's locale to the session
        if ( m_usePortalsLocale)
        {
            // Same locale copy as in doService, done on the request passed in before wrapping.
            processLocale(portletRequest);
        }

        // create the wrapped request
        PortletRequest wrappedRequest = createPortletRequestWrapper(portletRequest);

        // true when the request reports the render phase, as when processStrutsAction is called
        // from doService or a message handler during rendering.
        boolean isAnotherAction =
            WpsStrutsUtil.isRenderPhase(wrappedRequest);
        if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.text(
                WpsStrutsTraceLogger.TRACE,
                methodName,
                "portal phase: " + (isAnotherAction ? "render" : "action"));
        }

        PortletResponse portletResponse = null;
        // In the render phase the current real response is reused so that output reaches the page.
        if ( isAnotherAction)
        {
            // get the current response object -- this is the real response
            portletResponse =
                BaseImplUtil.getCurrentPortletResponse();
        }

        // if portletResponse was not obtained above, then create a pseudo response
        if ( !isAnotherAction || portletResponse == null)
        {
            // Used in the action phase, or as a fallback when no current response is available
            // during rendering.
            portletResponse =
                BaseImplUtil.createPseudoResponse(wrappedRequest, true);
        }
        
        if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.text(
                    WpsStrutsTraceLogger.TRACE,
                    methodName,
                    "current response " + portletResponse);
        }
        // The response is wrapped together with the wrapped request; that pair is what setupBase
        // and the request processor receive.
        PortletResponse wrappedResponse =
            BaseImplUtil.wrapPortletResponse(portletResponse, wrappedRequest);
        if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.text(
                    WpsStrutsTraceLogger.TRACE,
                    methodName,
                    "wrappedPseudoResponse object: " + wrappedResponse);
        }

        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.text(
                WpsStrutsTraceLogger.TRACE,
                methodName,
                "calling setupBase with " +
                wrappedRequest + "," + wrappedResponse);
        }

        // Both run on the wrapped objects so the Struts code below sees the same request as the
        // setup.
        setupBase(wrappedRequest, wrappedResponse, getPortletConfig());
        WpsStrutsUtil.setWpsActionServlet(wrappedRequest, getActionServlet());

        // A fresh PathData is built every time; doService, by contrast, first tries the one
        // already on the request.
        PathData data =
            new PathData(wrappedRequest, getStrutsInfo(), getStrutsRoot());
        WpsStrutsUtil.selectTheApplication(wrappedRequest, getServletContextWrapper(), data);

        
        // get the ModuleConfig selected for the path
        ModuleConfig config = WpsStrutsUtil.getModuleConfig(wrappedRequest);

        if ( config == null)
        {
            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, 
                    "Error, could not find module config for " + data.getStrutsPath());
            }
        }
        
        // The module context and the execution context are needed when ViewCommandFactory creates
        // a command below.
        ModuleContext mc = new ModuleContext(getActionServlet(), config);

        ViewCommandExecutionContext cec = createCommandExecutionContext(getPortletContext(), mc, 
            getServletContextWrapper());

        if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.text(
                    WpsStrutsTraceLogger.TRACE,
                    methodName,
                    " pathData is " + data);
        }

        String strutsPath = data.getStrutsPath();

        // Starts true and is cleared when the path becomes a saved command or when there is no
        // path at all.
        boolean doPost = true;
        if ( strutsPath != null)
        {
            //a path that does not match the servlet mapping becomes a
            //command, with the query string added to the path
            if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(
                        WpsStrutsTraceLogger.TRACE,
                        methodName,
                        "trying to match \"" +
                        strutsPath +
                        "\" with servlet mapping \"" +
                        getStrutsInfo().getStrutsServletMapping() +
                        "\"");
            }

            // Example: with mapping *.do, /edit.do matches and goes to the request processor,
            // while /page.jsp with query a=1 becomes a command for /page.jsp?a=1.
            if (false ==
            		WpsStrutsUtil.matchesServletMapping(strutsPath, getStrutsInfo()))
            {
                if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE))
                {
                    s_traceLogger.text(
                            WpsStrutsTraceLogger.TRACE,
                            methodName,
                            "path \"" +
                            strutsPath +
                            "\" did NOT match struts servlet mapping \"" +
                            getStrutsInfo().getStrutsServletMapping() +
                            "\"");
                }

                //not a mapping so lets add the query string too
                String queryString = data.getStrutsQueryString();
                // An empty query string adds nothing, so /page.jsp stays /page.jsp rather than
                // /page.jsp?.
                if(queryString != null  && queryString.length() > 0)
                {
                    strutsPath += "?" + queryString;
                }

                //create and save the command, it is executed later
                ViewCommandFactory.getFactory(mc).createCommand(
                        strutsPath,
                        wrappedRequest,
                        cec).saveCommand(wrappedRequest);

                //the command is saved, so do not run the request processor
                doPost = false;
            }
            else
            {
                if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE))
                {
                    s_traceLogger.text(
                            WpsStrutsTraceLogger.TRACE,
                            methodName,
                            "path \"" +
                            strutsPath +
                            "\" matched struts servlet mapping \"" +
                            getStrutsInfo().getStrutsServletMapping() +
                            "\"");
                }
            }
        }
        else
        {
            // With no struts path there is nothing for the request processor to handle.
            if ( data.getStrutsPath() == null)
            {
                //there is no struts path to process
                doPost = false;
            }
        }

        if (doPost)
        {
            if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(
                        WpsStrutsTraceLogger.TRACE,
                        methodName,
                        " call doPost");
            }

            if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(
                        WpsStrutsTraceLogger.TRACE,
                        methodName,
                        " getActionServlet().doPost");
            }

            // The module selected above provides the request processor, which is run directly on
            // the wrapped request and response.
            WpsStrutsUtil.getRequestProcessor(wrappedRequest, getServletContextWrapper())
                .process(wrappedRequest, wrappedResponse);

            // Only runs after the request processor did, so saved commands and requests without a
            // path never get a time stamp here.
            if (m_lastModifiedSupported)
            {
                if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE))
                {
                    s_traceLogger.text(
                            WpsStrutsTraceLogger.TRACE,
                            methodName,
                            "lastModified is supported");
                }
                // determine if the last modified has been change
                long lastModified = -1;
                // When the attribute is present, the time is the current clock in milliseconds;
                // when it is absent, the superclass value is used, which may be -1.
                if (wrappedRequest
                    .getAttribute("spf_LastModified")
                    != null)
                {
                    Date lastModifiedDate = new Date();
                    if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE))
                    {
                        s_traceLogger.text(
                                WpsStrutsTraceLogger.TRACE,
                                methodName,
                                "found SET_LAST_MODIFIED attribute, set time to "
                                    + lastModifiedDate.toString());
                    }
                    lastModified = lastModifiedDate.getTime();
                }

                else
                {
                    if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE))
                    {
                        s_traceLogger.text(
                                WpsStrutsTraceLogger.TRACE,
                                methodName,
                                "use the default getLastModifed");
                    }
                    lastModified = super.getLastModified(wrappedRequest);
                }

                // The value is kept only on a saved WpsStrutsViewCommand, and getLastModified
                // reads it back from that command on later requests.
                IViewCommand saveCommand =
                    WpsStrutsUtil.getCommand(wrappedRequest);
                if ( saveCommand != null)
                {
                    if (saveCommand instanceof WpsStrutsViewCommand)
                    {
                        ((WpsStrutsViewCommand) saveCommand)
                            .setLastModified(wrappedRequest, lastModified);
                    }
                }
            }            
        }
    }

    
    /**
     * Runs at the end of the page and stores the mode under a name encoded by
     * WpsStrutsUtil.encodeName.
     */
    public void endPage(PortletRequest aRequest, PortletResponse aResponse)
        throws PortletException, IOException
    {
        String methodName = "endPage";
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
        }

        //Keep the current mode as the previous mode for the next request
        aRequest.getPortletSession().setAttribute(WpsStrutsUtil.encodeName(aRequest,"spf_PreviousMode"), aRequest.getMode());
        
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
        }
    }

    /**
     * Hook for subclasses; the default builds a WpsStrutsViewCommandExecutionContext from the
     * three arguments.
     */
    protected ViewCommandExecutionContext createCommandExecutionContext(
        PortletContext portletContext,
        ModuleContext mc,
        ServletContext servletContext)
    {
        return new WpsStrutsViewCommandExecutionContext(
            portletContext,
            mc,
            servletContext);
    }

    /**
     * Handles DefaultPortletMessage strings that start with spf_strutsAction (an action path,
     * optionally with a query string naming the target portlet) or spf_strutsForward (a forward
     * key), and IStrutsPortletMessage objects that carry an action or a forward plus an optional
     * payload. Any other message is only traced.
     */
    public void messageReceived(MessageEvent messageEvent)
        throws PortletException
    {
        String methodName = "messageReceived";
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
        }

        PortletMessage message = messageEvent.getMessage();
        PortletRequest portletRequest = messageEvent.getRequest();

        // Attached before the message type is checked, so even ignored messages leave the servlet
        // on the request.
        WpsStrutsUtil.setWpsActionServlet(portletRequest, getActionServlet());

        if (message instanceof DefaultPortletMessage)
        {
            String strutsAction =
                ((DefaultPortletMessage) message).getMessage();

            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(
				    WpsStrutsTraceLogger.TRACE,
				    methodName,
				    "Portlet Message is " + strutsAction);
            }

            // Starts true, so a message without a query string or concrete name is processed by
            // every portlet that receives it.
            boolean connectionMatched = true;
            if (strutsAction
                .startsWith("spf_strutsAction"))
            {
                strutsAction =
                    strutsAction.substring(
                        "spf_strutsAction".length());
                if (strutsAction.startsWith(":"))
                {
                    strutsAction = strutsAction.substring(1);
                }

                if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
                {
                    s_traceLogger.text(
                        WpsStrutsTraceLogger.TRACE,
                        methodName,
                        "Message received is " + strutsAction);
                }

                // Example: spf_strutsAction:/show.do?spf_concreteName=Main gives
                // /show.do?spf_concreteName=Main; its query part is checked against this portlet,
                // and the action string still carries the query when it is processed.
                int index = strutsAction.indexOf("?");
                if (index != -1)
                {
                    String queryString = strutsAction.substring(index + 1);
                    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
                    {
                        s_traceLogger.text(
                           WpsStrutsTraceLogger.TRACE,
                            methodName,
                            "query string is " + queryString);
                    }
                    connectionMatched = 
                    	WpsStrutsUtil.matchConcretePortletName(
                        	portletRequest, 
                            queryString);
                }

                if (connectionMatched)
                {

                    try
                    {
                        // Only a string with an action mapping is processed; anything else is
                        // traced and dropped.
                        if (WpsStrutsUtil.findActionMapping(
                                strutsAction,
                                portletRequest,
                                getStrutsInfo(),
                                getServletContext()) != null)
                        {
                            processStrutsAction(portletRequest, strutsAction);
                        }
                        else
                        {
                            if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE))
                            {
                                s_traceLogger.text(
                                    WpsStrutsTraceLogger.TRACE,
                                    methodName,
                                    "ActionMapping was not found");
                            }
                        }
                    }
                    catch (PortletException e)
                    {
                        if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE))
                        {
                            s_traceLogger.text(
                                WpsStrutsTraceLogger.TRACE,
                                methodName,
                                "send message did not work ",
                                e);
                        }
                        throw e;
                    }
                }
            }
            else if (strutsAction.startsWith("spf_strutsForward"))
            {
                if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE))
                {
                    s_traceLogger.text(
                            WpsStrutsTraceLogger.TRACE,
                            methodName,
                            "we have a forward message!");
                }
                try
                {
                    // get the forward key
                    strutsAction =
                        strutsAction.substring(
                        		"spf_strutsForward".length());
                    // Everything after the prefix is passed unchanged as the forward key, with no
                    // colon removed, and resolved to an action path.
                    String action =
                        WpsStrutsUtil.getActionFromForward(
                            strutsAction,
                            getServletContextWrapper(),
                            portletRequest);

                    // A forward that does not resolve to an action is traced and ignored.
                    if (action != null)
                    {
                        processStrutsAction(portletRequest, action);
                    }
                    else
                    {
                        if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE))
                        {
                            s_traceLogger.text(
                                WpsStrutsTraceLogger.TRACE,
                                methodName,
                                "ForwardConfig was not found");
                        }
                    }
                }
                catch (PortletException e)
                {
                    if ( s_traceLogger.isLogging( WpsStrutsTraceLogger.TRACE))
                    {
                        s_traceLogger.text(
                            WpsStrutsTraceLogger.TRACE,
                            methodName,
                            "Forward Key did not work ",
                            e);
                    }
                    throw e;
                }
            }
        }
        else if (message instanceof IStrutsPortletMessage)
        {
            IStrutsPortletMessage portletMessage =
                (IStrutsPortletMessage) message;

            boolean connectionMatched = true;
            String concretePortletName = portletMessage.getConcretePortletName();
            // Builds the same spf_concreteName=name form that the query-string variant uses, so
            // one matcher serves both message types.
            if (concretePortletName != null)
            {
            	connectionMatched = 
                	WpsStrutsUtil.matchConcretePortletName(
                    	portletRequest, 
                        "spf_concreteName" + "=" + concretePortletName);
            }
            if (connectionMatched)
            {
                // if the message object is stored, save it to the current request
                // to be used.
                Object msgObject = portletMessage.getAttribute();
                // The payload is placed on the request before the action runs, so the action can
                // read it as spf_MessageAttribute.
                if (msgObject != null)
                {
                    portletRequest.setAttribute("spf_MessageAttribute", msgObject);
                }

                // determine which action was sent
                String action = portletMessage.getStrutsAction();
                // A message that carries an action has its forward ignored; a forward that
                // resolves to null is silently dropped.
                if (action != null)
                {
                    // we have an action
                    processStrutsAction(portletRequest, action);
                }
                else
                {
                    // we may have a forward key
                    action =
                        WpsStrutsUtil.getActionFromForward(
                            portletMessage.getStrutsForward(),
                            getServletContextWrapper(),
                            portletRequest);
                    if (action != null)
                    {
                        processStrutsAction(portletRequest, action);
                    }
                }
            }
        }
        else
        {
            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(
				    WpsStrutsTraceLogger.TRACE,
				    methodName,
				    "Message was not a DefaultPortletMessage");
            }
        }

        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
        }

    }

    /**
     * Collects every welcome_file entry from portlet settings, then portlet context attributes,
     * then portlet context init parameters, and finally appends the web application's list. Order
     * within each source follows its enumeration, duplicates are kept, and the list can be empty.
     */
    protected List getWelcomeFileList(
        ServletContext servletContext,
        PortletContext portletContext,
        PortletRequest portletRequest)
    {
        String methodName = "getWelcomeFileList";

        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
        }

        List welcomeList = new ArrayList();

        PortletSettings props = portletRequest.getPortletSettings();

        Enumeration enumeration = props.getAttributeNames();
        while (enumeration.hasMoreElements())
        {
            String key = (String) enumeration.nextElement();
            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(
				    WpsStrutsTraceLogger.TRACE,
				    methodName,
				    "found attribute " + key);
            }
            
            // Matched by prefix, so keys such as welcome_file1 and welcome_file_main are all
            // collected.
            if (key.startsWith("welcome_file"))
            {
                welcomeList.add(props.getAttribute(key));
            }
        }

        // the portlet context attributes
        enumeration = portletContext.getAttributeNames();
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.text(
			    WpsStrutsTraceLogger.TRACE,
			    methodName,
			    "get attribute name");
        }
        while (enumeration.hasMoreElements())
        {
            String key = (String) enumeration.nextElement();
            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(
				    WpsStrutsTraceLogger.TRACE,
				    methodName,
				    "found attribute " + key);
            }
            if (key.startsWith("welcome_file"))
            {
                welcomeList.add(portletContext.getAttribute(key));
            }
        }

        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.text(
			    WpsStrutsTraceLogger.TRACE,
			    methodName,
			    "get init parameter name");
        }
        enumeration = portletContext.getInitParameterNames();
        while (enumeration.hasMoreElements())
        {
            String key = (String) enumeration.nextElement();
            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(
				    WpsStrutsTraceLogger.TRACE,
				    methodName,
				    "found init parameter " + key);
            }
            if (key.startsWith("welcome_file"))
            {
                welcomeList.add(portletContext.getInitParameter(key));
            }
        }

        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.text(
			    WpsStrutsTraceLogger.TRACE,
			    methodName,
			    "get welcome file list");
        }
        // Null when neither reflective lookup worked, in which case only the portlet-level entries
        // are returned.
        Vector myList = getWelcomeFileList(servletContext);
        if (myList != null)
        {
            enumeration = myList.elements();
            while (enumeration.hasMoreElements())
            {
                welcomeList.add(enumeration.nextElement());
            }
            myList = null;
            enumeration = null;
        }

        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.text(
			    WpsStrutsTraceLogger.TRACE,
			    methodName,
			    "dump welcome file list");
        }
        
		// Only traces the entries; the list is not changed.
		for (Iterator iterator = welcomeList.iterator(); iterator.hasNext();)
        {
            Object object = iterator.next();
            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(
				    WpsStrutsTraceLogger.TRACE,
				    methodName,
				    "-->\"" + object + "\"");
            }
        }
        enumeration = null;

        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
        }
        return welcomeList;
    }

    /**
     * Returns the web application's welcome file list, read through
     * BaseImplUtil or, failing that, through the container's WebApp.
     */
    protected Vector getWelcomeFileList(ServletContext servletContext)
    {
        String methodName = "getWelcomeFileList";

        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
        }

        // Stays null when both lookups fail.
        Vector welcomeFiles = null;
        try
        {
            Class baseImpl = Class.forName(BASE_IMPL_CLASS_NAME);
            Class[] argTypes = {ServletContext.class};
            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(
                    WpsStrutsTraceLogger.TRACE,
                    methodName,
                    "getting welcome file list using BaseImplUtil");
            }
            // Invoked as a static method with the servlet context as the only argument.
            welcomeFiles = (Vector) baseImpl.getMethod("getWelcomeFileList", argTypes)
                .invoke(null, new Object[]{servletContext});
        }
        catch (Exception e)
        {
            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(
                    WpsStrutsTraceLogger.TRACE,
                    methodName,
                    "Could not find BaseImplUtil.getWelcomeFileList ",
                    e);
            }
            try
            {
                // The fallback calls getWelcomeFileList on the context object itself, which works
                // only when that object is an instance of the container's WebApp class; otherwise
                // the exception is swallowed and null is returned.
                Method method =
                    Class.forName("com.ibm.servlet.engine.webapp.WebApp").getMethod(
                        "getWelcomeFileList",
                        new Class[]{});
                Object[] args = new Object[0];
                if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
                {
                    s_traceLogger.text(
                        WpsStrutsTraceLogger.TRACE,
                        methodName,
                        "getting welcome file list using WebApp");
                }
                welcomeFiles = (Vector) method.invoke(servletContext, args);
            }
            catch (Exception e1)
            {
                // do nothing
            }
        }

        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
        }
        return welcomeFiles;
    }

    /**
     * This method will create the request wrapper through BaseImplUtil
     * if it can
     * @param pRequest
     * @return the wrapped request, or the given request
     */
    protected PortletRequest createPortletRequestWrapper(PortletRequest pRequest)
    {
        String methodName = "createPortletRequestWrapper";

        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
        }

        // spf_MaxLoopCount is set on the request passed in, before any wrapper is created.
        PortletRequest portletRequest = pRequest;
        
        
        // check the max.action.chaining setting:
        // case 1. null or not set: use the default count.
        // case 2. "true": use the default count.
        // case 3. a number: use that count; anything else sets no count.
        PortletSettings settings = portletRequest.getPortletSettings();
        // Example: null or true gives the default 30, 5 gives 5, and abc or a value with spaces
        // throws NumberFormatException, so no count is stored.
        String value = settings.getAttribute("max.action.chaining");
    		
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, 
               "checkMaxActionChaining is " + value);
        }
    		    		
        // set the default if the case is true
        if ( value != null)
        {
            if ( value.equalsIgnoreCase("true"))
            {
                 // set to default
                 if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
                 {
                     s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, 
                        "checkMaxActionChaining is the default count");
                 }
                 portletRequest.setAttribute("spf_MaxLoopCount", s_defaultChainingCount);
            }
            else
            {
                // turn the value into an int
                try
                {
                    Integer count = new Integer(value);
                    portletRequest.setAttribute("spf_MaxLoopCount", count);
                }
                catch (NumberFormatException nfe)
                {
                    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
                    {
                        s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, 
                            "max count is not an integer");
                    }
                }
            }
        }
        else
        {
            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, 
                    "set checkMaxActionChaining to the default count");
            }
            portletRequest.setAttribute("spf_MaxLoopCount", s_defaultChainingCount);
        }

        // Without the handle, or if the wrapper call throws, the original request is returned.
        if ( BaseImplUtil_createRequestWrapper != null)
        {
            try 
            {
                Object[] args = {pRequest};
                // Invoked as a static method; the result replaces the request that the setters
                // below act on.
                portletRequest = 
                    (PortletRequest)BaseImplUtil_createRequestWrapper.invoke(null, args);
				
                // Only true or false, in any case, calls the setter; any other value, or none at
                // all, leaves the wrapper's own default.
                value = settings.getAttribute("security.css.protection");
                if ( "false".equalsIgnoreCase(value))
                {
                    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
                    {
                        s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, 
                            "security.css.protection value is false");
                    }
                    if ( IStrutsPortletRequestWrapper_setSecurityCssProtection != null)
                    {
                        try
                        {
                            Object[] args1 = {new Boolean(false)};
                            IStrutsPortletRequestWrapper_setSecurityCssProtection.invoke(
                                portletRequest, 
                                args1);
                            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
                            {
                                s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, 
                                    "set the security css protection to false");
                            }
                        }
                        catch (Exception e)
                        {
                            // do nothing
                        }
                    }
                }
                else if ( "true".equalsIgnoreCase(value))
                {
                    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
                    {
                        s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, 
                            "security.css.protection value is true");
                    }
                    if ( IStrutsPortletRequestWrapper_setSecurityCssProtection != null)
                    {
                        try
                        {
                            Object[] args1 = {new Boolean(true)};
                            IStrutsPortletRequestWrapper_setSecurityCssProtection.invoke(
                                portletRequest, 
                                args1);
                            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
                            {
                                s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, 
                                    "set the security css protection to true");
                            }
                        }
                        catch (Exception e)
                        {
                            // do nothing
                        }
                    }
                }
            }
            catch (Exception e)
            {
                // do nothing
            }
        }

        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
        }
        return portletRequest;
    }

    /**
     * Wraps the request, adds the action as the spf_strutsAction parameter, then hands it to
     * processActionPerformed, which wraps it once more. Every exception, even a PortletException,
     * is wrapped in a new PortletException.
     */
    public void processStrutsAction(PortletRequest portletRequest, String action)
        throws PortletException
    {
        try
        {
            PortletRequest wrappedRequest = createPortletRequestWrapper(portletRequest);
			// now that the new request is created we must add the
			// action as a parameter to the request.
			Map params = new HashMap();
			params.put("spf_strutsAction", action);
			// processActionPerformed receives the action through this added parameter, not through
			// any argument.
			BaseImplUtil.addParameters(wrappedRequest, params);
			processActionPerformed(wrappedRequest); 
        }
        catch (Exception e)
        {
            throw new PortletException(e.getMessage(), e);
        }
    }

    /**
     * Same as processStrutsAction, except that a failure is swallowed and the caller is never told
     * of it.
     */
    public void processAction(PortletRequest portletRequest, String action)
    {
        try
        {
            processStrutsAction(portletRequest, action);
        }
        catch (PortletException pe)
        {
            // ignore the exception
        }
    }

    /**
     * Calls BaseImplUtil.setup when it is available.
     */
    protected static void setupBase(
        PortletRequest portletRequest,
        PortletResponse portletResponse,
        PortletConfig config)
    {
        // Static, with no tracing: a missing handle or any exception from setup is silently
        // ignored.
        if ( BaseImplUtil_setup != null)
        {
            try
            {
                Object[] args = { portletRequest, portletResponse, config };

                BaseImplUtil_setup.invoke( null, args);
            }
            catch (Exception e)
            {
            }
        }
    }
    
    protected void processLocale(PortletRequest request)
    {
        String methodName = "processLocale";
        // A null locale leaves the session untouched.
        Locale userLocale  = request.getLocale();
        
        if ( userLocale != null)
        {
            // Move the user's Locale to the session if it's different
            // from that already there.
            HttpSession session = request.getSession();
            Locale sessionLocale = (Locale)
                    session.getAttribute("org.apache.struts.action.LOCALE");
        
            // A missing session locale never equals a non-null user locale, so the first request
            // stores it; after that, the session is written again only when the locale changes.
            if ( !userLocale.equals(sessionLocale))
            {
                if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
                {
                    s_traceLogger.text(
                        WpsStrutsTraceLogger.TRACE, 
                        methodName, 
                        " Setting user locale '"
                            + userLocale
                            + "'");
                }
                session.setAttribute("org.apache.struts.action.LOCALE", userLocale);
            }
        }
    }

    @Override
    public long getLastModified(PortletRequest portletRequest)
    {
        String methodName = "getLastModified";

        // Starts from the superclass value, which stays in place when support is off, when no
        // command is saved, or when the lookup throws.
        long lastModified = super.getLastModified(portletRequest);

        if (m_lastModifiedSupported)
        {
            IViewCommand command;
            try
            {
                command = WpsStrutsUtil.getCommand(portletRequest);
                if ( command != null)
                {
                    if (command instanceof WpsStrutsViewCommand)
                    {
                        // Only a saved WpsStrutsViewCommand can supply a time, namely the one that
                        // processActionPerformed stored.
                        lastModified =
                            ((WpsStrutsViewCommand) command)
                                .getLastModified(portletRequest);
                    }
                }
            }
            catch (PortletException e)
            {
                // ignore this
            }
        }

        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            Date dateInstance = new Date(lastModified);
            s_traceLogger.text(
                WpsStrutsTraceLogger.TRACE,
                methodName,
                "lastModified is " + dateInstance.toString());
        }
        return lastModified;
    }
	
	protected void setupRenderPhase(PortletRequest portletRequest)
	{
		String methodName = "setupRenderPhase";

		if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
		{
		    s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
		}

		// Works only when the request is a wrapper; any failure is traced and the render
		// continues.
		if ( m_hideParamsInRender)
		{
			if ( IStrutsPortletRequestWrapper_setRedirected != null)
			{
				try
				{
					Object[] args = new Object[1];
					args[0] = Boolean.TRUE;
					IStrutsPortletRequestWrapper_setRedirected.invoke(portletRequest, args);
				}
				catch (Exception e)
				{
					if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
					{
					    s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, 
					        "error calling setRedirected " + e.toString());
					}
				}
			}
		}
		
		// The plain attribute is set even when the wrapper methods are missing. The phase is then
		// set on the wrapper, after which its parameters are reset, each call guarded on its own.
		if ( m_processingPhaseSupported)
		{
			// Overwrites the RequestPhase value that setupRequestPhase may have left on the same
			// request.
			portletRequest.setAttribute("spf_ProcessingPhase", "RenderPhase");

			if ( IStrutsPortletRequestWrapper_setProcessingPhase != null)
			{
				try
				{
					Object[] args = new Object[1];
					args[0] = IStrutsPortletRequestWrapper_RENDER_PHASE;
					IStrutsPortletRequestWrapper_setProcessingPhase.invoke(portletRequest, args);
				}
				catch (Exception e)
				{
					if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
					{
					    s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, 
					        "error calling setProcessingPhase " + e.toString());
					}
				}
			}
			
			if ( IStrutsPortletRequestWrapper_resetParameters != null)
			{
				try
				{
					Object[] args = new Object[0]; 
					IStrutsPortletRequestWrapper_resetParameters.invoke(portletRequest, args);
				}
				catch (Exception e)
				{
					if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
					{
					    s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, 
					        "error calling resetParameters " + e.toString());
					}
				}
			}
		}

		if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
		{
		    s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
		}		
	}
	
	/**
	 * Called from actionPerformed on the event's own request, so the reflective call succeeds only
	 * if that object already implements the wrapper interface.
	 */
	protected void setupRequestPhase(PortletRequest portletRequest)
	{
		String methodName = "setupRequestPhase";

		if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
		{
		    s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
		}

		if ( m_processingPhaseSupported)
		{
        	// The attribute is set even when setProcessingPhase is unavailable, so code that reads
        	// only the attribute still sees the phase.
        	portletRequest.setAttribute("spf_ProcessingPhase", "RequestPhase");

            if ( IStrutsPortletRequestWrapper_setProcessingPhase != null)
            {
            	try
				{
					Object[] args = new Object[1];
					args[0] = IStrutsPortletRequestWrapper_REQUEST_PHASE;
					IStrutsPortletRequestWrapper_setProcessingPhase.invoke(portletRequest, args);
				}
				catch (Exception e)
				{
					if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
					{
					    s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, 
							"error calling setProcessingPhase");
					}
				}
            }
			else
			{
				if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
				{
				    s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, 
				        "Could not call setProcessingPhase, null");
				}
			}
		}
		
		if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
		{
		    s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
		}
	}

    /** 
     * setCommonsLogFactory traces whether the commons logging factory
     * is set as a java system property.
     */
    public void setCommonsLogFactory ()
    {
        String methodName = "setCommonsLogFactory";
        String commonsLoggingSystemProp = 
            System.getProperty("org.apache.commons.logging.LogFactory");
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName,
                "System property logging impl: " + commonsLoggingSystemProp);
        }
        // The static initializer removed this property when the class loaded, so a non-null value
        // here means it was set again after that or its removal failed.
        if ( commonsLoggingSystemProp != null)
        {
            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
            {
                StringBuffer msg = new StringBuffer();
                msg.append("The logging implementation class has been set to ");
                msg.append(commonsLoggingSystemProp);
                msg.append(" using the System property ");
                msg.append("org.apache.commons.logging.LogFactory. "); 
                msg.append("Versions of the SPF prior to WPS 5.1 set ");
                msg.append("the implementation class using this System ");
                msg.append("property. The implementation class set in ");
                msg.append("commons-logging.properties for this portlet ");
                msg.append("will not be used.");
                s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName,
                   msg.toString());
            }        	
        }
    }

    protected ServletContext getServletContextWrapper(
        PortletConfig config,
        ServletContext theServletContext)
    {
        String methodName = "getServletContextWrapper";

        ServletContext servletContext = theServletContext;
        // Once set to true, m_namescopeServletContext stays true for this instance, so a later
        // call without the parameter still wraps.
        String namescopeServletContext =
            config.getInitParameter("NamescopeServletContext");

        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName,
                "Namescope ServletContext is " + namescopeServletContext);
        }

        // Only true, in any case, switches namescoping on; any other value keeps the container's
        // context.
        if ( namescopeServletContext != null
            && "true".equalsIgnoreCase(namescopeServletContext))
        {
            if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName,
                    "namescopeServletContext");
            }

            m_namescopeServletContext = true;
        }

        if (m_namescopeServletContext)
        {
            // The wrapper is built around the container's context together with the portlet
            // config; with namescoping off, the same context object is returned unchanged.
            servletContext =
                new ServletContextWrapper(
                    theServletContext,
                    config);
        }

        return servletContext;
    }
    

    protected void initCommandManagerPlugin(PortletConfig config)
    {
        String methodName = "initPlugin";
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
        }
    	// The class is loaded through Struts RequestUtils.applicationClass and built with its
    	// no-argument constructor.
    	String commandManagerPlugin = config.getInitParameter("CommandManagerPlugin");

        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName,
                "command manager plugin is " + commandManagerPlugin);
        }

        // Without the parameter no plug-in is started, and destroyCommandManagerPlugin then has
        // nothing to stop.
        if (commandManagerPlugin != null)
        {
        	try
            {
            	Class clazz = RequestUtils.applicationClass(commandManagerPlugin);
            	Object plugIn = clazz.newInstance();
        		// A class that does not implement PlugIn is created and then dropped without
        		// notice; init receives a null ModuleConfig.
        		if (plugIn instanceof PlugIn)
        		{
                    if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
                    {
                        s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName,
                            "class name is a org.apache.struts.action.Plugin");
                    }
            		((PlugIn)plugIn).init(getActionServlet(), null);
            		// Stored only after init returned normally. The listed checked exceptions are
            		// only traced, while runtime exceptions from init propagate to the caller's
            		// catch in init.
            		m_commandManagerPlugin = (PlugIn)plugIn;
        		}        		
            }
            catch (ClassNotFoundException e)
            {
                if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
                {
                    s_traceLogger.text(
                        WpsStrutsTraceLogger.TRACE,
                        methodName,
                        "Could not find plugin class " + commandManagerPlugin);
                }
            }
            catch (InstantiationException e)
            {
                if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
                {
                    s_traceLogger.text(
                        WpsStrutsTraceLogger.TRACE,
                        methodName,
                        "Could not instantiate plugin class " + commandManagerPlugin);
                }
            }
            catch (IllegalAccessException e)
            {
                if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
                {
                    s_traceLogger.text(
                        WpsStrutsTraceLogger.TRACE,
                        methodName,
                        "Illegal Access Exception for plugin class " + commandManagerPlugin);
                }
            }
            catch (ServletException e)
            {
                if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
                {
                    s_traceLogger.text(
                        WpsStrutsTraceLogger.TRACE,
                        methodName,
						"Servlet Exception for plugin class " + commandManagerPlugin);
                }
            }
        }
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
        }
    }
    
    
    protected void destroyCommandManagerPlugin(PortletConfig config)
    {
        String methodName = "destroyPlugin";
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
        }
    	// This runs before the action servlet is destroyed.
    	String commandManagerPlugin = config.getInitParameter("CommandManagerPlugin");

        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName,
                "command manager plugin is " + commandManagerPlugin);
        }

        // the plug-in started by initCommandManagerPlugin is the one to stop
        if (m_commandManagerPlugin != null)
        {
            // Cleared after destroy, so a second call, such as destroy following a failed init,
            // does nothing.
            m_commandManagerPlugin.destroy();
            m_commandManagerPlugin = null;
        }
        if ( s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
        }
    }

	/**
	 * Assigned in the static initializer above. Because it has no initializer of its own, that
	 * assignment is the only one and the value is kept.
	 */
	private static WpsStrutsTraceLogger s_traceLogger; 	 

    /**
     * Defaults: last-modified support is off, phase marking is on, and hiding parameters in render
     * and namescoping the servlet context are both off until readInitParameters or
     * getServletContextWrapper changes them.
     */
    private boolean m_lastModifiedSupported = false;
	private boolean m_processingPhaseSupported = true;
	private boolean m_hideParamsInRender = false;
    private boolean m_namescopeServletContext = false;
    /**
     * Used as spf_MaxLoopCount when max.action.chaining is absent or true. Its initializer runs
     * after the static block, which never reads it.
     */
    private static Integer s_defaultChainingCount = new Integer(30);
}
