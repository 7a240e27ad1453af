/*
 * Static helpers shared by the legacy Struts portlet framework. Settings from the init parameters
 * live in static fields, so every portlet that uses this class shares them; search paths are
 * stored raw by set* and only take effect once the matching parse* call splits them into lists.
 * Most request helpers need the WpsActionServlet that setWpsActionServlet puts on the request, and
 * some fall back to defaults when it is missing. View commands are made by the module's
 * ViewCommandFactory, saved through the command manager factory under a key built from the
 * commands prefix, the mode and the concrete portlet name, and executed at render by
 * executeSavedCommand. The plug-in initialisers publish the factories and formatters that these
 * lookups read back.
 */
package com.ibm.wps.portlets.struts;

import com.ibm.portal.struts.plugins.PluginConfig;
import com.ibm.portal.struts.plugins.PluginServletContext;
import com.ibm.portal.struts.portlet.StrutsConstants;
import com.ibm.wps.portlets.struts.plugins.DefaultErrorResponseFormatter;
import com.ibm.wps.portlets.struts.plugins.ViewCommandFactory;
import com.ibm.wps.struts.base.BaseImplUtil;
import com.ibm.wps.struts.common.ModuleContext;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletRequestWrapper;
import javax.servlet.ServletResponse;
import javax.servlet.ServletResponseWrapper;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.jetspeed.portlet.Portlet;
import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portlet.PortletSession;
import org.apache.jetspeed.portlet.PortletSettings;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionServlet;
import org.apache.struts.action.RequestProcessor;
import org.apache.struts.config.ForwardConfig;
import org.apache.struts.config.ModuleConfig;
import org.apache.struts.upload.MultipartRequestWrapper;
import org.apache.struts.util.MessageResources;
import org.apache.struts.util.RequestUtils;

/**
 * The legacy Struts portlet framework's helpers: the settings read from the portlet's init
 * parameters, module selection, the saved view commands, and the objects the plug-ins publish.
 */
public final class WpsStrutsUtil {

    /**
     * Keys under which plug-ins store their objects; the initialize* methods near the end read
     * them and publish the results under the framework's own keys.
     */
    private static final String PLUGIN_COMMAND_MANAGER_FACTORY_KEY = "wps_struts_plugin_CommandManagerFactory";
    private static final String PLUGIN_ERROR_RESPONSE_FORMATTER_KEY = "wps_struts_plugin_ErrorResponseFormatter";
    private static final String PLUGIN_VIEW_COMMAND_FACTORY_KEY = "wps_struts_plugin_ViewCommandFactory";

    /**
     * Loaded lazily by the synchronized getter and kept for the life of the class.
     */
    private static MessageResources s_messages;

    /**
     * Each search path is held twice: the raw string from the init parameter and the token list
     * that the lookups use. The list stays empty until parse* runs.
     */
    private static String s_moduleSearchPath;
    private static List s_parsedModuleSearchPath = new ArrayList();
    private static String s_includeSearchPath;
    private static List s_parsedIncludePath = new ArrayList();
    private static String s_welcomeFileSearchPath;
    private static List s_parsedWelcomeFileSearchPath = new ArrayList();
    /**
     * Keys are compared with modeName's lower-case result, so only lower-case mode names take
     * effect as keys.
     */
    private static final Map s_modeMappings = new HashMap();
    private static boolean s_useGroupsForAccess = false;
    /**
     * Saved view commands are keyed as this prefix + "." + mode name, and encodeName then adds the
     * concrete portlet name.
     */
    private static String s_commandsPrefix = WpsStrutsBaseConstants.VIEW_COMMANDS;
    private static boolean s_checkFileExistence = true;

    private WpsStrutsUtil() {
    }

    public static synchronized MessageResources getSPFDefaultMessageResources() {
        if (s_messages == null) {
            s_messages = MessageResources.getMessageResources(StrutsConstants.SPF_DEFAULT_MESSAGE_RESOURCES_NAME);
        }
        return s_messages;
    }

    // ---- settings (init parameters of the portlet)

    public static void setModuleSearchPath(String path) {
        // Only stored here; module selection keeps using the previous parsed list until
        // parseModuleSearchPath is called.
        s_moduleSearchPath = path;
    }

    public static void parseModuleSearchPath() {
        // A null path yields an empty list, and selectTheApplication then always picks the default
        // module.
        s_parsedModuleSearchPath = parse(s_moduleSearchPath);
    }

    public static void setModePrefix(String mode, String label) {
        // For example, setModePrefix("edit", "editor") makes a "mode" entry give the folder
        // "editor" while the portlet is in edit mode.
        s_modeMappings.put(mode, label);
    }

    /** The label of each portlet mode (view, edit, help, configure) that has one. */
    public static Map getModeMappings() {
        // Returns the live static map, not a copy, so changes made through it affect every later
        // lookup.
        return s_modeMappings;
    }

    public static void setIncludeSearchPath(String path) {
        s_includeSearchPath = path;
    }

    public static void parseIncludeSearchPath() {
        s_parsedIncludePath = parse(s_includeSearchPath);
    }

    public static boolean isIncludePathSet() {
        // True only once parseIncludeSearchPath has produced at least one entry.
        return !s_parsedIncludePath.isEmpty();
    }

    public static List getParsedIncludePath() {
        return s_parsedIncludePath;
    }

    public static void setWelcomeFileSearchPath(String path) {
        s_welcomeFileSearchPath = path;
    }

    public static void parseWelcomeFileSearchPath() {
        s_parsedWelcomeFileSearchPath = parse(s_welcomeFileSearchPath);
    }

    public static void setUseGroupsForAccess(boolean useGroups) {
        s_useGroupsForAccess = useGroups;
    }

    public static boolean getUseGroupsForAccess() {
        return s_useGroupsForAccess;
    }

    public static void setCommandsPrefix(String prefix) {
        s_commandsPrefix = prefix;
    }

    public static void setCheckFileExistence(boolean check) {
        s_checkFileExistence = check;
    }

    public static boolean getCheckFileExistence() {
        return s_checkFileExistence;
    }

    /**
     * The tokenizer splits on commas, spaces and tabs and drops empty tokens, so "mode, markup
     * locale" gives [mode, markup, locale]; a null path gives an empty list.
     */
    private static List parse(String path) {
        List entries = new ArrayList();
        if (path != null) {
            for (StringTokenizer t = new StringTokenizer(path, ", \t"); t.hasMoreTokens();) {
                entries.add(t.nextToken());
            }
        }
        return entries;
    }

    /**
     * The folder names a search path gives for the request: "mode" gives the mode's label (or
     * name), "markup" (or "markupName") the client's markup, "locale" the request's locale.
     */
    public static List getSearchFolders(List searchPath, PortletRequest request) {
        List folders = new ArrayList();
        for (Object entry : searchPath) {
            String folder = null;
            // Entries are matched without regard to case and are cast to String, so the list must
            // hold only strings.
            if ("mode".equalsIgnoreCase((String) entry)) {
                String mode = modeName(request.getMode());
                folder = s_modeMappings.containsKey(mode) ? (String) s_modeMappings.get(mode) : mode;
            } else if ("markup".equalsIgnoreCase((String) entry) || "markupName".equalsIgnoreCase((String) entry)) {
                String mime = request.getClient() == null ? null : request.getClient().getMimeType();
                // Uses the part after the first '/', e.g. "text/html" gives "html"; a MIME type
                // with no slash is used whole, since indexOf returns -1 and the substring starts
                // at 0.
                folder = mime == null ? null : mime.substring(mime.indexOf('/') + 1);
            } else if ("locale".equalsIgnoreCase((String) entry) && request.getLocale() != null) {
                folder = request.getLocale().toString();
            }
            // Unknown entries and empty folders are dropped, so the result keeps the search path's
            // order minus those entries.
            if (folder != null && folder.length() > 0) {
                folders.add(folder);
            }
        }
        return folders;
    }

    /** The request's folders of the search path (getSearchFolders) joined by the separator, the fullest combination first. */
    public static List getFolderCombinations(List searchPath, PortletRequest request, String separator) {
        List folders = getSearchFolders(searchPath, request);
        List combinations = new ArrayList();
        // Drops folders from the end, one at a time: [edit, html, en] with "/" gives
        // "edit/html/en", "edit/html" and "edit"; no folders gives an empty list.
        for (int n = folders.size(); n > 0; n--) {
            combinations.add(join(folders.subList(0, n), separator));
        }
        return combinations;
    }

    private static String modeName(Portlet.Mode mode) {
        // A null mode counts as the view mode; any other mode is lower-cased with the English
        // locale, e.g. a mode whose toString is "EDIT" becomes "edit".
        return mode == null ? WpsStrutsBaseConstants.VIEW_MODE : mode.toString().toLowerCase(Locale.ENGLISH);
    }

    // ---- request

    public static void setWpsActionServlet(PortletRequest request, WpsActionServlet servlet) {
        // Must run before the module, command and request-processor helpers. They read the servlet
        // back, and several return defaults or fail when it is absent.
        request.setAttribute(WpsStrutsBaseConstants.WPS_ACTION_SERVLET_KEY, servlet);
    }

    private static WpsActionServlet getWpsActionServlet(HttpServletRequest request) {
        return (WpsActionServlet) request.getAttribute(WpsStrutsBaseConstants.WPS_ACTION_SERVLET_KEY);
    }

    /** The portlet request inside the wrappers Struts put around it (multipart, servlet wrappers). */
    public static PortletRequest getPortletRequest(HttpServletRequest request) {
        ServletRequest r = request;
        // Walks inward until a PortletRequest is found; a request that is neither one nor a known
        // wrapper ends the walk with null.
        while (!(r instanceof PortletRequest)) {
            // Multipart wrappers have a branch of their own, so they are unwrapped through their
            // getRequest whether or not they are ServletRequestWrappers.
            if (r instanceof MultipartRequestWrapper) {
                r = ((MultipartRequestWrapper) r).getRequest();
            } else if (r instanceof ServletRequestWrapper) {
                r = ((ServletRequestWrapper) r).getRequest();
            } else {
                return null;
            }
        }
        return (PortletRequest) r;
    }

    public static PortletResponse getPortletResponse(HttpServletResponse response, HttpServletRequest request) {
        ServletResponse r = response;
        // Stops at the first PortletResponse or at the first object that is not a wrapper.
        while (r instanceof ServletResponseWrapper && !(r instanceof PortletResponse)) {
            r = ((ServletResponseWrapper) r).getResponse();
        }
        // When no portlet response lies inside the wrappers, the current one from BaseImplUtil is
        // used instead.
        return r instanceof PortletResponse ? (PortletResponse) r : BaseImplUtil.getCurrentPortletResponse();
    }

    public static boolean isRenderPhase(PortletRequest request) {
        // True only when the attribute equals "RenderPhase" exactly; a missing attribute gives
        // false.
        return "RenderPhase".equals(request.getAttribute("spf_ProcessingPhase"));
    }

    /** The name with the concrete portlet's name added, so portlets sharing a session keep apart. */
    public static String encodeName(PortletRequest request, String name) {
        PortletSettings settings = request.getPortletSettings();
        // Setting name "P1" turns "logonForm" into "logonForm.P1"; with no settings or no name,
        // the name is returned unchanged.
        return settings == null || settings.getName() == null ? name : name + "." + settings.getName();
    }

    public static boolean isAModeChange(PortletRequest request) {
        Object previous = getPreviousMode(request);
        // False when no previous mode is recorded, e.g. when there is no session yet.
        return previous != null && !previous.equals(request.getMode());
    }

    /** The mode the portlet was in at the end of the last page (kept in the portlet session), or null. */
    private static Object getPreviousMode(PortletRequest request) {
        PortletSession session = request.getPortletSession();
        // The key is encoded per concrete portlet, so each portlet instance keeps its own previous
        // mode.
        return session == null ? null : session.getAttribute(encodeName(request, WpsStrutsBaseConstants.PREVIOUS_MODE));
    }

    /** True unless the query names (spf_concreteName) another concrete portlet. */
    public static boolean matchConcretePortletName(PortletRequest request, String queryString) {
        // The "?" is added so extractQueryParameters treats the whole string as a query.
        // "spf_concreteName=P2&x=1" in portlet "P1" gives false; a query without that name gives
        // true.
        String name = (String) extractQueryParameters("?" + queryString).get("spf_concreteName");
        PortletSettings settings = request.getPortletSettings();
        return name == null || (settings != null && name.equals(settings.getName()));
    }

    public static boolean isUserInGroup(String[] groups, HttpServletRequest request) {
        // Returns true on the first group the user is in; an empty array gives false.
        for (int i = 0; i < groups.length; i++) {
            if (request.isUserInRole(groups[i])) {
                return true;
            }
        }
        return false;
    }

    // ---- saved view commands (one per portlet mode)

    private static SessionCommandManagerFactory getCommandManager(HttpServletRequest request) {
        WpsActionServlet servlet = getWpsActionServlet(request);
        // Reads the factory that initializeCommandManager published; without a servlet on the
        // request, or with another object type there, a new session-backed factory is used.
        Object factory = servlet == null ? null : servlet.getServletContext().getAttribute(StrutsConstants.COMMAND_MANAGER_FACTORY_KEY);
        // A new SessionCommandManagerFactory has no fields and keeps everything in the portlet
        // session, so creating one per call loses no commands.
        return factory instanceof SessionCommandManagerFactory ? (SessionCommandManagerFactory) factory : new SessionCommandManagerFactory();
    }

    private static String getCommandsPrefix(Portlet.Mode mode) {
        // e.g. the edit mode gives VIEW_COMMANDS + ".edit" unless setCommandsPrefix changed the
        // first part.
        return s_commandsPrefix + "." + modeName(mode);
    }

    public static IViewCommand getCommand(PortletRequest request) throws PortletException {
        return getCommand(request, getCommandsPrefix(request.getMode()));
    }

    public static IViewCommand getCommand(PortletRequest request, String prefix) throws PortletException {
        // The session key is the prefix with the concrete portlet name added, e.g. prefix + ".P1".
        return getCommandManager(request).getCommand(request, encodeName(request, prefix));
    }

    public static void setCommand(PortletRequest request, WpsStrutsViewCommand command) throws PortletException {
        setCommand(request, command, getCommandsPrefix(request.getMode()));
    }

    public static void setCommand(PortletRequest request, WpsStrutsViewCommand command, String prefix)
        throws PortletException {
        getCommandManager(request).setCommand(request, encodeName(request, prefix), command);
    }

    public static void removeCommand(PortletRequest request, String prefix) {
        getCommandManager(request).removeCommand(request, encodeName(request, prefix));
    }

    /** The commands prefix of the mode the portlet was in at the end of the last page, or null. */
    public static String getPreviousCommandsPrefix(PortletRequest request) {
        Object previous = getPreviousMode(request);
        return previous instanceof Portlet.Mode ? getCommandsPrefix((Portlet.Mode) previous) : null;
    }

    public static void createCommand(String uri, PortletRequest request) throws PortletException {
        // The command is created for the URI and then saves itself on the request.
        createViewCommand(uri, request).saveCommand(request);
    }

    /**
     * The view command the module's factory makes for the URI. A forward the request processor
     * marked RemoveOnModeChange gives a command that is dropped when the mode changes.
     */
    public static WpsStrutsViewCommand createViewCommand(String uri, HttpServletRequest request) {
        // Needs the WpsActionServlet on the request, since its portlet context is read without a
        // null check.
        WpsActionServlet servlet = getWpsActionServlet(request);
        ModuleConfig moduleConfig = getModuleConfig(request);
        ModuleContext moduleContext = new ModuleContext(servlet, moduleConfig);
        ViewCommandExecutionContext context = new WpsStrutsViewCommandExecutionContext(
            servlet.getPortletContext(), moduleContext, servlet.getServletContext());
        // Each module can have its own factory, set by initializeViewCommandFactory.
        WpsStrutsViewCommand command = ViewCommandFactory.getFactory(moduleContext).createCommand(uri, request, context);
        // The request attribute is removed once used, so only the command created next gets the
        // flag, not later ones in the same request.
        if ("true".equals(request.getAttribute("RemoveOnModeChange"))) {
            command.setRemoveOnModeChange(true);
            request.removeAttribute("RemoveOnModeChange");
        }
        return command;
    }

    public static void executeSavedCommand(PortletRequest request, PortletResponse response, WpsActionServlet servlet)
        throws PortletException {
        ViewCommandExecutionContext context = new ViewCommandExecutionContext(request, servlet);
        // When nothing is saved for the request, execute is skipped and the portlet renders
        // nothing, with no error.
        IViewCommand command = WpsStrutsViewCommand.getSavedCommand(request, context);
        if (command != null) {
            command.execute(request, response, context);
        }
    }

    /** An error view command for an exception a view command met. */
    public static WpsStrutsViewCommand processException(Exception exception, PortletRequest request,
        PortletResponse response, ViewCommandExecutionContext context) {
        // A framework error keeps its own message; any other exception gets the generic
        // "error.executing.command" text followed by the exception's string form.
        String text = exception instanceof WpsStrutsException ? exception.getMessage()
            : getSPFDefaultMessageResources().getMessage("error.executing.command") + " " + exception;
        // The error command carries status 500 and is made by the factory found through the
        // execution context.
        return ViewCommandFactory.getFactory(context).createCommand(
            new ErrorResponseInfo(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, text), request, context);
    }

    /** Includes the file, found along the include search path, through the portlet context. */
    public static void include(String uri, PortletRequest request, PortletResponse response,
        ViewCommandExecutionContext context) throws PortletException {
        String path = uri;
        // The search path is used only when it is set; when the file is not found, the original
        // URI is kept.
        if (isIncludePathSet()) {
            String found = BaseImplUtil.findFile(uri, request, context.getServletContext(), getParsedIncludePath(), getModeMappings());
            if (found != null) {
                path = found;
            }
        }
        // Strips the web application's context path and adds a leading slash, since the portlet
        // context's dispatcher is given a context-relative path.
        path = getContextRelativePath(context.getServletContext(), path);
        RequestDispatcher dispatcher = context.getPortletContext().getRequestDispatcher(path);
        // No dispatcher for the path is reported as a PortletException that names the path.
        if (dispatcher == null) {
            throw new PortletException(getSPFDefaultMessageResources().getMessage("error.request.dispatcher", path));
        }
        try {
            dispatcher.include(request, response);
        } catch (IOException e) {
            throw new PortletException(getSPFDefaultMessageResources().getMessage("error.include.uri", path), e);
        } catch (ServletException e) {
            throw new PortletException(getSPFDefaultMessageResources().getMessage("error.include.uri", path), e);
        }
    }

    // ---- modules and paths

    private static String[] getModulePrefixes(ServletContext servletContext) {
        String[] prefixes = (String[]) servletContext.getAttribute(Globals.MODULE_PREFIXES_KEY);
        // With no prefixes published, an empty array is returned, so only the default module ""
        // can match.
        return prefixes == null ? new String[0] : prefixes;
    }

    private static String getPrefixFromPath(String path, ServletContext servletContext) {
        String prefix = "";
        String[] prefixes = getModulePrefixes(servletContext);
        for (int i = 0; i < prefixes.length; i++) {
            // Matches whole path segments only, and the longest prefix wins. With prefixes "/a"
            // and "/ab", "/ab/x.do" gives "/ab", while "/abc.do" matches neither and gives "".
            if ((path.equals(prefixes[i]) || path.startsWith(prefixes[i] + "/")) && prefixes[i].length() > prefix.length()) {
                prefix = prefixes[i];
            }
        }
        return prefix;
    }

    /** The prefix of the module the path lies in; "" for the default module. */
    public static String getPrefixFromPath(String path, HttpServletRequest request) {
        WpsActionServlet servlet = getWpsActionServlet(request);
        // Gives "" (the default module) when the request has no servlet or the path is null.
        return servlet == null || path == null ? "" : getPrefixFromPath(path, servlet.getServletContext());
    }

    public static String removePrefix(PortletRequest request, String uri) {
        // With module "/admin", "/admin/list.do" becomes "/list.do"; a path in no module is
        // returned unchanged.
        return uri.substring(getPrefixFromPath(uri, request).length());
    }

    public static void selectModuleConfig(String prefix, HttpServletRequest request) {
        // The WpsActionServlet must be on the request; its servlet context is used without a null
        // check.
        RequestUtils.selectModule(prefix, request, getWpsActionServlet(request).getServletContext());
    }

    /** The module the request selected, else the default module. */
    public static ModuleConfig getModuleConfig(HttpServletRequest request) {
        // A module selected on the request comes first; after that comes the default module, which
        // the servlet context keeps under the bare MODULE_KEY.
        ModuleConfig moduleConfig = (ModuleConfig) request.getAttribute(Globals.MODULE_KEY);
        WpsActionServlet servlet = getWpsActionServlet(request);
        if (moduleConfig == null && servlet != null) {
            moduleConfig = (ModuleConfig) servlet.getServletContext().getAttribute(Globals.MODULE_KEY);
        }
        return moduleConfig;
    }

    /** Selects the module along the module search path: the fullest existing one, else the default module. */
    public static void selectTheApplication(PortletRequest request, ServletContext servletContext) {
        // With search path "mode, markup" in edit mode with HTML markup, the modules "/edit/html"
        // and then "/edit" are tried; the first one with a config in the context is selected.
        for (Object folders : getFolderCombinations(s_parsedModuleSearchPath, request, "/")) {
            String prefix = "/" + folders;
            if (servletContext.getAttribute(Globals.MODULE_KEY + prefix) != null) {
                RequestUtils.selectModule(prefix, request, servletContext);
                return;
            }
        }
        // No combination names an existing module, so the default module is selected.
        RequestUtils.selectModule("", request, servletContext);
    }

    /** Selects the module of the request's Struts path; a request without one, along the module search path. */
    public static void selectTheApplication(PortletRequest request, ServletContext servletContext, PathData data) {
        if (data != null && data.getStrutsPath() != null) {
            // A path in no module gets prefix "", which selects the default module.
            RequestUtils.selectModule(getPrefixFromPath(data.getStrutsPath(), servletContext), request, servletContext);
        } else {
            selectTheApplication(request, servletContext);
        }
    }

    /** The action mapping of a Struts path (with module prefix and servlet mapping), or null. */
    public static ActionMapping getActionMapping(String action, PortletRequest request, WpsStrutsInfo strutsInfo,
        ServletContext servletContext) {
        // The query is dropped; a path that doesn't match the Struts servlet mapping has no action
        // mapping.
        String url = extractUrlWithoutQuery(action);
        if (!matchesServletMapping(url, strutsInfo)) {
            return null;
        }
        String prefix = getPrefixFromPath(url, servletContext);
        ModuleConfig moduleConfig = (ModuleConfig) servletContext.getAttribute(Globals.MODULE_KEY + prefix);
        // No module is configured under the derived prefix, so there is no mapping.
        if (moduleConfig == null) {
            return null;
        }
        String path = url.substring(prefix.length());
        String mapping = strutsInfo.getStrutsServletMapping();
        // Extension mapping "*.do" has length 4, so "/list.do" loses its last 3 characters and
        // becomes "/list".
        if (mapping.startsWith("*.")) {
            path = path.substring(0, path.length() - mapping.length() + 1);
        } else {
            path = path.substring(mapping.length() - 2);
        }
        return (ActionMapping) moduleConfig.findActionConfig(path);
    }

    public static ActionMapping findActionMapping(String action, PortletRequest request, WpsStrutsInfo strutsInfo,
        ServletContext servletContext) {
        return getActionMapping(action, request, strutsInfo, servletContext);
    }

    /** The path of the forward, looked up in the request's module (with its prefix), or null. */
    public static String getActionFromForward(String forward, ServletContext servletContext, PortletRequest request) {
        ModuleConfig moduleConfig = getModuleConfig(request);
        // A null forward name or no selected module gives null, just like an unknown forward.
        ForwardConfig config = moduleConfig == null || forward == null ? null : moduleConfig.findForwardConfig(forward);
        if (config == null) {
            return null;
        }
        // Context-relative paths are used as they are; otherwise the module prefix is added, e.g.
        // "/done.jsp" in module "/admin" gives "/admin/done.jsp".
        return config.getContextRelative() ? config.getPath() : moduleConfig.getPrefix() + config.getPath();
    }

    /** The path of a forward of the current action mapping, else of the module, or null. */
    public static String findForward(PortletRequest request, String name) {
        ActionMapping mapping = (ActionMapping) request.getAttribute(Globals.MAPPING_KEY);
        // A forward of the current mapping takes precedence over a module forward of the same
        // name.
        ForwardConfig config = mapping == null ? null : mapping.findForwardConfig(name);
        if (config == null && getModuleConfig(request) != null) {
            config = getModuleConfig(request).findForwardConfig(name);
        }
        return config == null ? null : config.getPath();
    }

    /** The request processor of the request's module, created and initialised on first use. */
    public static RequestProcessor getRequestProcessor(HttpServletRequest request, ServletContext servletContext)
        throws PortletException {
        // Expects a selected or default module; the module config is used without a null check.
        ModuleConfig moduleConfig = getModuleConfig(request);
        // Processors are cached in the servlet context under REQUEST_PROCESSOR_KEY + module
        // prefix, so each module has one, shared by all its requests.
        String key = Globals.REQUEST_PROCESSOR_KEY + moduleConfig.getPrefix();
        RequestProcessor processor = (RequestProcessor) servletContext.getAttribute(key);
        if (processor == null) {
            try {
                // The class named in the module's controller config is instantiated and
                // initialised with the request's servlet before it is cached.
                processor = (RequestProcessor) RequestUtils.applicationInstance(
                    moduleConfig.getControllerConfig().getProcessorClass());
                processor.init(getWpsActionServlet(request), moduleConfig);
            } catch (Exception e) {
                // Any failure to create or initialise it becomes a PortletException with the cause
                // kept.
                throw new PortletException(e.getMessage(), e);
            }
            servletContext.setAttribute(key, processor);
        }
        return processor;
    }

    /** True if the module's request processor is a WpsRequestProcessor (or the module does not exist). */
    public static boolean isValidRequestProcessor(ServletContext servletContext, String prefix) {
        ModuleConfig moduleConfig = (ModuleConfig) servletContext.getAttribute(Globals.MODULE_KEY + prefix);
        if (moduleConfig == null) {
            // A prefix without a module counts as valid.
            return true;
        }
        try {
            return WpsRequestProcessor.class.isAssignableFrom(
                RequestUtils.applicationClass(moduleConfig.getControllerConfig().getProcessorClass()));
        } catch (ClassNotFoundException e) {
            // A processor class that can't be found counts as invalid.
            return false;
        }
    }

    public static boolean matchesServletMapping(String path, WpsStrutsInfo strutsInfo) {
        String mapping = strutsInfo.getStrutsServletMapping();
        if (path == null || mapping == null) {
            return false;
        }
        // "*.do" matches any path ending in ".do".
        if (mapping.startsWith("*.")) {
            return path.endsWith(mapping.substring(1));
        }
        return mapping.endsWith("/*") && path.startsWith(mapping.substring(0, mapping.length() - 1));
    }

    public static String getContextRelativePath(ServletContext servletContext, String path) {
        String contextPath = servletContext.getContextPath();
        // Only a context path followed by "/" is stripped: with context "/app", "/app/jsp/a.jsp"
        // gives "/jsp/a.jsp", while "/apple.jsp" is kept.
        if (contextPath != null && contextPath.length() > 0 && path.startsWith(contextPath + "/")) {
            path = path.substring(contextPath.length());
        }
        // A path without a leading slash gets one, e.g. "jsp/a.jsp" becomes "/jsp/a.jsp".
        return path.startsWith("/") ? path : "/" + path;
    }

    /**
     * The welcome file the portlet settings name for the request along the welcome-file search
     * path (setting welcome_file.<folders>, the fullest first), or null.
     */
    public static String getWelcomeFile(PortletRequest request) {
        // Folders [edit, html] give the settings "welcome_file.edit.html" and then
        // "welcome_file.edit"; the first one that is set wins.
        List combinations = getFolderCombinations(s_parsedWelcomeFileSearchPath, request, ".");
        PortletSettings settings = request.getPortletSettings();
        // No settings, or an empty search path, gives no lookups and so null.
        for (int i = 0; i < combinations.size() && settings != null; i++) {
            String file = settings.getAttribute("welcome_file." + combinations.get(i));
            if (file != null) {
                return file;
            }
        }
        return null;
    }

    private static String join(List parts, String separator) {
        StringBuilder joined = new StringBuilder();
        for (Object part : parts) {
            // The separator goes only between parts, keyed on the builder still being empty;
            // getSearchFolders drops empty folders, so no separator is lost to an empty first
            // part.
            joined.append(joined.length() == 0 ? "" : separator).append(part);
        }
        return joined.toString();
    }

    // ---- strings

    public static String extractQueryString(String uri) {
        // Only the first '?' splits, so "a?b?c" has query "b?c"; with no '?', the query is null.
        int index = uri.indexOf('?');
        return index == -1 ? null : uri.substring(index + 1);
    }

    public static String extractUrlWithoutQuery(String uri) {
        int index = uri.indexOf('?');
        // Without a '?' the whole URI counts as the path.
        return index == -1 ? uri : uri.substring(0, index);
    }

    /** The parameters of the query part of a URI ("?a=1&b=2"). */
    public static Map extractQueryParameters(String uri) {
        Map parameters = new HashMap();
        // Takes either a full URI or a bare query; without a '?' the whole string is parsed as the
        // query.
        String query = uri.indexOf('?') == -1 ? uri : extractQueryString(uri);
        // Empty pairs are skipped by the tokenizer; a later duplicate name overwrites the earlier
        // value.
        for (StringTokenizer t = new StringTokenizer(query, "&"); t.hasMoreTokens();) {
            String pair = t.nextToken();
            int index = pair.indexOf('=');
            try {
                // Names and values are URL-decoded as UTF-8, so "+" becomes a space; a name
                // without "=" maps to "".
                parameters.put(URLDecoder.decode(index == -1 ? pair : pair.substring(0, index), "UTF-8"),
                    index == -1 ? "" : URLDecoder.decode(pair.substring(index + 1), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is always supported on the Java platform, so this path only turns the
                // checked exception into an unchecked one.
                throw new IllegalStateException(e);
            }
        }
        return parameters;
    }

    // ---- objects of the plug-ins

    /** Publishes the command manager factory of the plug-in (default: session) where the framework reads it. */
    public static void initializeCommandManager(WpsActionServlet servlet) {
        // The plug-in's object is published unchecked when present; getCommandManager uses it only
        // if it is a SessionCommandManagerFactory.
        Object factory = PluginServletContext.getPluginObject(servlet, PLUGIN_COMMAND_MANAGER_FACTORY_KEY);
        servlet.getServletContext().setAttribute(StrutsConstants.COMMAND_MANAGER_FACTORY_KEY,
            factory != null ? factory : new SessionCommandManagerFactory());
    }

    /** Publishes the error formatter and view command factory of every module. */
    public static void initCommandFactory(ServletContext servletContext, WpsActionServlet servlet) {
        String[] prefixes = getModulePrefixes(servletContext);
        // Index -1 stands for the default module (key without prefix), handled before the prefixed
        // modules; prefixes without a config are skipped.
        for (int i = -1; i < prefixes.length; i++) {
            ModuleConfig moduleConfig = (ModuleConfig) servletContext.getAttribute(
                Globals.MODULE_KEY + (i < 0 ? "" : prefixes[i]));
            if (moduleConfig != null) {
                ModuleContext moduleContext = new ModuleContext(servlet, moduleConfig);
                initializeErrorResponseFormatter(moduleConfig, moduleContext, servlet);
                initializeViewCommandFactory(moduleConfig, moduleContext, servlet);
            }
        }
    }

    /** The formatter a plug-in stored for the module (default: DefaultErrorResponseFormatter), where the error command reads it. */
    public static void initializeErrorResponseFormatter(ModuleConfig moduleConfig, ModuleContext moduleContext,
        ActionServlet servlet) {
        Object formatter = PluginConfig.getPluginObject(servlet, moduleConfig, PLUGIN_ERROR_RESPONSE_FORMATTER_KEY);
        // Any non-null plug-in object is stored as it is; without one, a
        // DefaultErrorResponseFormatter is stored.
        moduleContext.storeObject(StrutsConstants.ERROR_RESPONSE_FORMATTER_KEY,
            formatter != null ? formatter : new DefaultErrorResponseFormatter());
    }

    /** The view command factory a plug-in stored for the module (default: ViewCommandFactory), set as the module's factory. */
    public static void initializeViewCommandFactory(ModuleConfig moduleConfig, ModuleContext moduleContext,
        ActionServlet servlet) {
        Object factory = PluginConfig.getPluginObject(servlet, moduleConfig, PLUGIN_VIEW_COMMAND_FACTORY_KEY);
        // A plug-in object that is not a ViewCommandFactory is ignored, and a new default
        // ViewCommandFactory is set instead.
        ViewCommandFactory.setFactory(moduleContext,
            factory instanceof ViewCommandFactory ? (ViewCommandFactory) factory : new ViewCommandFactory());
    }
}
