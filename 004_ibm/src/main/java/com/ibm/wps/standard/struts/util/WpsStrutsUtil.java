/*
 * Static helpers that connect portlet requests to Struts modules, request processors and view
 * commands. Settings from the portlet's init parameters are stored in static fields; each raw
 * search path only takes effect after its parse method splits it into a list, which the
 * welcome-file lookup, module selection and includes then read. Modules, message resources,
 * request processors and the command manager factory are found as servlet-context attributes,
 * keyed by Struts Globals constants with the module prefix appended, and are copied onto the
 * portlet request as the current module is selected. View commands are built through each module's
 * ViewCommandFactory and kept by the CommandManagerFactory under a name made from the commands
 * prefix and the portlet mode. Further helpers convert between portlet and servlet requests and
 * responses, parse URLs, and turn Serializable objects into Base64 text and back.
 */
package com.ibm.wps.standard.struts.util;

import com.ibm.portal.struts.command.IViewCommand;
import com.ibm.portal.struts.command.StrutsViewCommand;
import com.ibm.portal.struts.command.ViewCommandExecutionContext;
import com.ibm.portal.struts.common.ModuleContext;
import com.ibm.portal.struts.plugins.CommandManagerFactory;
import com.ibm.portal.struts.plugins.DefaultErrorResponseFormatter;
import com.ibm.portal.struts.plugins.ViewCommandFactory;
import com.ibm.portal.struts.portlet.ErrorResponseInfo;
import com.ibm.portal.struts.portlet.StrutsConstants;
import com.ibm.portal.struts.portlet.StrutsInfo;
import com.ibm.portal.struts.portlet.WpActionServlet;
import com.ibm.portal.struts.portlet.WpRequestProcessor;
import com.ibm.wps.standard.struts.command.SessionCommandManagerFactory;
import com.ibm.wps.struts.pluto.base.BaseImplUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.portlet.PortletConfig;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletRequestDispatcher;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.PageContext;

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
 * The Struts portlet framework's helpers: the portlet's settings from its init parameters, the
 * Struts module and request processor of a request, the view commands saved per portlet mode,
 * and the glue between portlet and servlet requests.
 */
public class WpsStrutsUtil
{
    /**
     * Raw text of the module search path; requests see no effect until parseModuleSearchPath
     * splits it into s_moduleSearchList.
     */
    private static String s_moduleSearchPath;
    /**
     * Parsed module prefixes; while empty, getPrefixFromPath accepts every module prefix, and once
     * set it accepts only prefixes listed here.
     */
    private static List s_moduleSearchList = new ArrayList();
    /**
     * Portlet mode name (e.g. "edit") to folder label, read by getWelcomeFile and passed to
     * BaseImplUtil.findFile by include; it is static and shared by every caller in this class
     * loader.
     */
    private static Map s_modeMappings = new HashMap();
    private static String s_includeSearchPath;
    /**
     * Parsed include folders; include only searches when this is non-empty, otherwise the uri is
     * dispatched as given.
     */
    private static List s_includeSearchList = new ArrayList();
    private static boolean s_useGroupsForAccess = false;
    /**
     * Put in front of the portlet mode to name the slot commands are kept in; "" until set, so the
     * name is the bare mode.
     */
    private static String s_commandsPrefix = "";
    private static String s_welcomeFileSearchPath;
    /**
     * Parsed welcome-file folders; getWelcomeFile returns null at once while this is empty.
     */
    private static List s_welcomeFileSearchList = new ArrayList();
    /**
     * When false, getWelcomeFile returns its first candidate without checking that the file or
     * action exists.
     */
    private static boolean s_checkFileExistence = true;

    /**
     * The framework's own message bundle, used here for the texts of the PortletExceptions thrown
     * by getCommandManager and include.
     */
    public static MessageResources getSPFDefaultMessageResources()
    {
        return MessageResources.getMessageResources(StrutsConstants.SPF_DEFAULT_MESSAGE_RESOURCES_NAME);
    }

    // ---- settings read from the portlet's init parameters

    /** Module prefixes, separated by commas or semicolons, that requests may select. */
    public static void setModuleSearchPath(String moduleSearchPath) { s_moduleSearchPath = moduleSearchPath; }

    /**
     * Replaces the whole list, so calling it again after the setter drops any earlier prefixes; a
     * null path gives an empty list.
     */
    public static void parseModuleSearchPath() { s_moduleSearchList = split(s_moduleSearchPath); }

    /** The label (a folder name) of a portlet mode, used to look for mode-specific files. */
    public static void setModePrefix(String mode, String label) { s_modeMappings.put(mode, label); }

    /**
     * Returns the live map itself, so changes made by callers affect later lookups.
     */
    public static Map getModeMappings() { return s_modeMappings; }

    /** Folders searched for included files, separated by commas or semicolons. */
    public static void setIncludeSearchPath(String includeSearchPath) { s_includeSearchPath = includeSearchPath; }

    /**
     * Must follow setIncludeSearchPath; until then isIncludePathSet stays false and include skips
     * the search.
     */
    public static void parseIncludeSearchPath() { s_includeSearchList = split(s_includeSearchPath); }

    /**
     * True only after parseIncludeSearchPath has found at least one non-blank folder.
     */
    public static boolean isIncludePathSet() { return !s_includeSearchList.isEmpty(); }

    public static List getParsedIncludePath() { return s_includeSearchList; }

    public static void setUseGroupsForAccess(boolean useGroupsForAccess) { s_useGroupsForAccess = useGroupsForAccess; }

    public static boolean getUseGroupsForAccess() { return s_useGroupsForAccess; }

    public static void setCommandsPrefix(String commandsPrefix) { s_commandsPrefix = commandsPrefix; }

    /** Folders searched for the welcome files of web.xml, separated by commas or semicolons. */
    public static void setWelcomeFileSearchPath(String welcomeFileSearchPath) { s_welcomeFileSearchPath = welcomeFileSearchPath; }

    /**
     * Must follow setWelcomeFileSearchPath, or getWelcomeFile keeps returning null.
     */
    public static void parseWelcomeFileSearchPath() { s_welcomeFileSearchList = split(s_welcomeFileSearchPath); }

    public static void setCheckFileExistence(boolean checkFileExistence) { s_checkFileExistence = checkFileExistence; }

    /**
     * Splits on commas and semicolons together, trims each piece and drops blank ones: " /a,
     * /b;;/c " gives ["/a", "/b", "/c"].
     */
    private static List split(String list)
    {
        List result = new ArrayList();
        // A setter that was never called leaves null here, which yields an empty list rather than
        // an error.
        if (list != null)
        {
            for (StringTokenizer tokens = new StringTokenizer(list, ",;"); tokens.hasMoreTokens();)
            {
                String token = tokens.nextToken().trim();
                // Skips the empty pieces between adjacent separators, as in ";;" or ", ,".
                if (token.length() > 0)
                {
                    result.add(token);
                }
            }
        }
        return result;
    }

    /**
     * The welcome file found under the welcome file search path (the mode's label folder first):
     * the first welcome file of web.xml that exists there, or is an action of the application.
     * null when no search path is set or nothing is found.
     */
    public static String getWelcomeFile(PortletRequest request)
    {
        // Without a search path there is nowhere to look, so no welcome file is chosen.
        if (s_welcomeFileSearchList.isEmpty())
        {
            return null;
        }
        WpActionServlet servlet = getWpActionServlet(request);
        // The welcome-file list comes from the web application the action servlet runs in; without
        // one there is nothing to try.
        Vector welcomeFiles = BaseImplUtil.getWelcomeFileList(servlet.getServletContext());
        if (welcomeFiles == null)
        {
            return null;
        }
        // The label is null when the current mode has no mapping, in which case only the plain
        // folder is tried.
        Object label = s_modeMappings.get(request.getPortletMode().toString());
        for (Iterator folders = s_welcomeFileSearchList.iterator(); folders.hasNext();)
        {
            String folder = (String) folders.next();
            // Drops one trailing slash so the folder joins cleanly with a file that now always
            // starts with "/".
            folder = folder.endsWith("/") ? folder.substring(0, folder.length() - 1) : folder;
            for (Iterator files = welcomeFiles.iterator(); files.hasNext();)
            {
                String file = (String) files.next();
                file = file.startsWith("/") ? file : "/" + file;
                // The mode-specific location comes first: folder "/jsp/", label "edit" and file
                // "index.jsp" give "/jsp/edit/index.jsp", then "/jsp/index.jsp".
                String[] candidates = label == null ? new String[] {folder + file} : new String[] {folder + "/" + label + file, folder + file};
                for (int i = 0; i < candidates.length; i++)
                {
                    // A candidate is accepted if checks are off, if it exists as a file, or if it
                    // names an action of the Struts mapping; the first accepted candidate wins, so
                    // folder order outranks welcome-file order.
                    if (!s_checkFileExistence
                            || BaseImplUtil.exists(servlet.getPortletContext(), candidates[i])
                            || getActionMapping(candidates[i], request, servlet.getStrutsInfo(), servlet.getServletContext()) != null)
                    {
                        return candidates[i];
                    }
                }
            }
        }
        return null;
    }

    // ---- start-up

    /** The session keeps the view commands unless a plug-in registered another command manager. */
    public static void initializeCommandManager(ActionServlet servlet)
    {
        // Only fills the gap: a factory already stored in the servlet context is kept.
        if (CommandManagerFactory.getFactory(servlet.getServletContext()) == null)
        {
            CommandManagerFactory.setFactory(servlet.getServletContext(), new SessionCommandManagerFactory());
        }
    }

    /** Whether the module's request processor is one of the portlet's (it is created if needed). */
    public static boolean isValidRequestProcessor(ServletContext servletContext, String prefix) throws PortletException
    {
        try
        {
            // Has a side effect: the module's processor is created and stored on first call,
            // before the type is checked.
            return getRequestProcessor(servletContext, prefix) instanceof WpRequestProcessor;
        }
        catch (ServletException e)
        {
            // Converts the servlet failure into the portlet exception the signature declares.
            throw new PortletException(e);
        }
    }

    /** Gives each module an error formatter and a view command factory unless a plug-in did. */
    public static void initCommandFactory(ServletContext servletContext, ActionServlet servlet)
    {
        // Adds "" at the head of the module prefixes so the default module is set up together with
        // every prefixed one.
        String[] prefixes = RequestUtils.getModulePrefixes(servletContext);
        String[] all = new String[prefixes.length + 1];
        all[0] = "";
        System.arraycopy(prefixes, 0, all, 1, prefixes.length);
        for (int i = 0; i < all.length; i++)
        {
            // Prefixes with no ModuleConfig in the servlet context are skipped.
            ModuleConfig config = (ModuleConfig) servletContext.getAttribute(Globals.MODULE_KEY + all[i]);
            if (config != null)
            {
                ModuleContext moduleContext = new ModuleContext(servlet, config);
                initializeErrorResponseFormatter(config, moduleContext, servlet);
                initializeViewCommandFactory(config, moduleContext, servlet);
            }
        }
    }

    public static void initializeErrorResponseFormatter(ModuleConfig config, ModuleContext moduleContext, ActionServlet servlet)
    {
        // Keeps a formatter already stored for the module; only an empty slot gets the default.
        if (moduleContext.getObject(StrutsConstants.ERROR_RESPONSE_FORMATTER_KEY) == null)
        {
            moduleContext.storeObject(StrutsConstants.ERROR_RESPONSE_FORMATTER_KEY, new DefaultErrorResponseFormatter());
        }
    }

    public static ViewCommandFactory initializeViewCommandFactory(ModuleConfig config, ModuleContext moduleContext, ActionServlet servlet)
    {
        // Creates the factory only when absent, so repeated calls, as from createViewCommand on
        // each request, reuse the same instance.
        if (ViewCommandFactory.getFactory(moduleContext) == null)
        {
            ViewCommandFactory.setFactory(moduleContext, new ViewCommandFactory());
        }
        // Read back rather than returning the new object, so the caller always gets whatever
        // factory the module actually holds.
        return ViewCommandFactory.getFactory(moduleContext);
    }

    /** The servlet configuration of the portlet: its name, init parameters and web application. */
    public static ServletConfig getServletConfig(final PortletConfig portletConfig)
    {
        // An adapter that answers every call from the portlet configuration, letting servlet-based
        // code such as the Struts action servlet be initialized from a portlet.
        return new ServletConfig()
        {
            public String getServletName() { return portletConfig.getPortletName(); }

            public ServletContext getServletContext() { return BaseImplUtil.getServletContext(portletConfig.getPortletContext()); }

            public String getInitParameter(String name) { return portletConfig.getInitParameter(name); }

            public Enumeration getInitParameterNames() { return portletConfig.getInitParameterNames(); }
        };
    }

    // ---- Struts modules and request processors

    public static void setWpActionServlet(PortletRequest request, WpActionServlet servlet)
    {
        // Stored under the Struts action servlet key, where getWpActionServlet, getWelcomeFile,
        // createViewCommand and the tag helpers look it up.
        request.setAttribute(Globals.ACTION_SERVLET_KEY, servlet);
    }

    public static WpActionServlet getWpActionServlet(PortletRequest request)
    {
        // Null when setWpActionServlet has not been called for this request.
        return (WpActionServlet) request.getAttribute(Globals.ACTION_SERVLET_KEY);
    }

    private static ServletContext getServletContext(PortletRequest request)
    {
        WpActionServlet servlet = getWpActionServlet(request);
        // Falls back to the session's portlet context when no servlet is in the request;
        // getPortletSession() may create a session for that.
        return servlet != null ? servlet.getServletContext() : BaseImplUtil.getServletContext(request.getPortletSession().getPortletContext());
    }

    public static ModuleConfig getModuleConfig(PortletRequest request)
    {
        // The module chosen by selectModuleConfig for this request; null until one has been
        // selected.
        return (ModuleConfig) request.getAttribute(Globals.MODULE_KEY);
    }

    /** Makes the module of the prefix (null or "default": the default module) the request's. */
    public static void selectModuleConfig(String prefix, PortletRequest request)
    {
        // Accepts "default" as a name for the default module, whose prefix is "".
        if (prefix == null || "default".equals(prefix))
        {
            prefix = "";
        }
        ServletContext context = getServletContext(request);
        ModuleConfig config = (ModuleConfig) context.getAttribute(Globals.MODULE_KEY + prefix);
        // An unknown prefix leaves the request's module and messages unchanged, so an earlier
        // selection stays in force.
        if (config != null)
        {
            request.setAttribute(Globals.MODULE_KEY, config);
            Object resources = context.getAttribute(Globals.MESSAGES_KEY + prefix);
            if (resources != null)
            {
                // The module's own message resources become the request's, or the previous
                // module's bundle is cleared so it can't leak into this module.
                request.setAttribute(Globals.MESSAGES_KEY, resources);
            }
            else
            {
                request.removeAttribute(Globals.MESSAGES_KEY);
            }
        }
    }

    /** Selects the module of the request's Struts path, else the default module. */
    public static void selectTheApplication(PortletRequest request, ServletContext context)
    {
        selectTheApplication(request, context, com.ibm.wps.standard.struts.portlet.PathData.getPathData(request));
    }

    public static void selectTheApplication(PortletRequest request, ServletContext context, com.ibm.wps.standard.struts.portlet.PathData pathData)
    {
        // With no path data or no Struts path the default module ("") is selected.
        String path = pathData == null ? null : pathData.getStrutsPath();
        selectModuleConfig(path == null ? "" : getPrefixFromPath(path, request), request);
    }

    /** The prefix of the module a context-relative path lies in; "" for the default module. */
    public static String getPrefixFromPath(String path, PortletRequest request)
    {
        // Keeps the longest matching prefix: with modules "/a" and "/a/b", "/a/b/x.do" gives
        // "/a/b", while "/ab/x.do" matches neither, since a prefix must be followed by "/".
        String[] prefixes = RequestUtils.getModulePrefixes(getServletContext(request));
        String found = "";
        for (int i = 0; i < prefixes.length; i++)
        {
            // When a module search path is set, modules outside it are never chosen, and such a
            // path falls back to the default module.
            if (path.startsWith(prefixes[i] + "/") && prefixes[i].length() > found.length()
                    && (s_moduleSearchList.isEmpty() || s_moduleSearchList.contains(prefixes[i])))
            {
                found = prefixes[i];
            }
        }
        return found;
    }

    public static String removePrefix(PortletRequest request, String path)
    {
        // Cuts the module prefix off: "/shop/cart.do" in module "/shop" becomes "/cart.do"; a
        // default-module path is unchanged.
        return path.substring(getPrefixFromPath(path, request).length());
    }

    /** The action mapping a path names, when the path matches the Struts servlet mapping. */
    public static ActionMapping getActionMapping(String path, PortletRequest request, StrutsInfo strutsInfo, ServletContext context)
    {
        // The query part is dropped before matching, so "/cart.do?id=1" is looked up as
        // "/cart.do".
        String uri = extractUrlWithoutQuery(path);
        if (!matchesServletMapping(uri, strutsInfo))
        {
            return null;
        }
        String prefix = getPrefixFromPath(uri, request);
        ModuleConfig config = (ModuleConfig) context.getAttribute(Globals.MODULE_KEY + prefix);
        if (config == null)
        {
            return null;
        }
        // The action name is the path relative to its module; the servlet mapping is stripped from
        // it next.
        String name = uri.substring(prefix.length());
        String mapping = strutsInfo.getStrutsServletMapping();
        if (mapping.startsWith("*."))
        {
            // For an extension mapping the extension is cut off: with "*.do" (4 chars) three
            // characters go, so "/cart.do" becomes "/cart".
            name = name.substring(0, name.length() - mapping.length() + 1);
        }
        else if (mapping.endsWith("/*"))
        {
            name = name.substring(mapping.length() - 2);
        }
        // Null when the module has no action of that name.
        return (ActionMapping) config.findActionConfig(name);
    }

    /** Whether the path (without query) falls under the Struts servlet mapping ("*.do", "/do/*"). */
    public static boolean matchesServletMapping(String path, StrutsInfo strutsInfo)
    {
        String mapping = strutsInfo.getStrutsServletMapping();
        String uri = extractUrlWithoutQuery(path);
        if (mapping.startsWith("*."))
        {
            return uri.endsWith(mapping.substring(1));
        }
        if (mapping.endsWith("/*"))
        {
            return uri.startsWith(mapping.substring(0, mapping.length() - 1));
        }
        return mapping.equals(uri);
    }

    public static RequestProcessor getRequestProcessor(PortletRequest request, ServletContext context)
    {
        ModuleConfig config = getModuleConfig(request);
        try
        {
            // With no module selected the default module's processor is used.
            return getRequestProcessor(context, config == null ? "" : config.getPrefix());
        }
        catch (ServletException e)
        {
            // Unchecked because this signature declares no exception; callers see creation
            // failures as IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /** The module's request processor; created and initialized on first use, as Struts does. */
    private static synchronized RequestProcessor getRequestProcessor(ServletContext context, String prefix) throws ServletException
    {
        RequestProcessor processor = (RequestProcessor) context.getAttribute(Globals.REQUEST_PROCESSOR_KEY + prefix);
        if (processor == null)
        {
            ModuleConfig config = (ModuleConfig) context.getAttribute(Globals.MODULE_KEY + prefix);
            try
            {
                // The class named in the module's controller configuration is loaded and
                // instantiated; any failure is reported as a ServletException.
                processor = (RequestProcessor) RequestUtils.applicationInstance(config.getControllerConfig().getProcessorClass());
            }
            catch (Exception e)
            {
                throw new ServletException(e);
            }
            // The processor is initialized before it is stored, so no other caller can see an
            // uninitialized one.
            processor.init((ActionServlet) context.getAttribute(Globals.ACTION_SERVLET_KEY), config);
            context.setAttribute(Globals.REQUEST_PROCESSOR_KEY + prefix, processor);
        }
        return processor;
    }

    /** The path of a forward of the request's module; null when it has none of that name. */
    public static String findForward(PortletRequest request, String name)
    {
        ModuleConfig config = getModuleConfig(request);
        // Global forwards only, of the request's current module; null when no module is selected.
        ForwardConfig forward = config == null ? null : config.findForwardConfig(name);
        return forward == null ? null : forward.getPath();
    }

    public static String getContextRelativePath(ServletContext context, String path)
    {
        String contextPath = context.getContextPath();
        // Strips the context path only when followed by "/": with context "/app", "/app/x.jsp"
        // gives "/x.jsp" but "/apple/x.jsp" is kept.
        if (contextPath != null && contextPath.length() > 0 && path.startsWith(contextPath + "/"))
        {
            path = path.substring(contextPath.length());
        }
        // Always returns a path with a leading slash: "x.jsp" becomes "/x.jsp".
        return path.startsWith("/") ? path : "/" + path;
    }

    /** Whether the portal accepts the content type (parameters such as charset ignored). */
    public static boolean isContentTypeSupported(PortletRequest request, String contentType)
    {
        // Compares only the media type, case-insensitively: "TEXT/HTML; charset=UTF-8" matches an
        // accepted "text/html".
        String type = contentType.split(";")[0].trim();
        for (Enumeration types = request.getResponseContentTypes(); types.hasMoreElements();)
        {
            if (type.equalsIgnoreCase(((String) types.nextElement()).split(";")[0].trim()))
            {
                return true;
            }
        }
        return false;
    }

    /** A name unique to the portlet window. */
    public static String encodeName(PortletRequest request, String name)
    {
        // Prefixes the portlet window ID, so two windows of the same portlet on one page get
        // different names, e.g. window "w1" and "form" give "w1_form".
        return request.getWindowID() + "_" + name;
    }

    // ---- URLs

    public static String extractUrlWithoutQuery(String url)
    {
        // Everything before the first '?', or the whole URL when there is none.
        int question = url.indexOf('?');
        return question < 0 ? url : url.substring(0, question);
    }

    /** The query string of the URL without its '?'; null when there is none. */
    public static String extractQueryString(String url)
    {
        int question = url.indexOf('?');
        // "a.do?x=1" gives "x=1"; "a.do?" gives "" rather than null.
        return question < 0 ? null : url.substring(question + 1);
    }

    /** The decoded parameters (name to String[]) of the query part of a URL or query string. */
    public static Map extractQueryParameters(String query)
    {
        // Keeps names in the order they first appear in the query.
        Map parameters = new LinkedHashMap();
        // Takes either a full URL or a bare query string; only text after the first '?' is read
        // when one is present.
        String q = query.indexOf('?') >= 0 ? extractQueryString(query) : query;
        if (q == null)
        {
            return parameters;
        }
        for (StringTokenizer pairs = new StringTokenizer(q, "&"); pairs.hasMoreTokens();)
        {
            String pair = pairs.nextToken();
            int equals = pair.indexOf('=');
            String name = decode(equals < 0 ? pair : pair.substring(0, equals));
            // A pair without '=' gets an empty value: "a=1&a=2&b" gives a to ["1", "2"] and b to
            // [""].
            String value = equals < 0 ? "" : decode(pair.substring(equals + 1));
            String[] old = (String[]) parameters.get(name);
            // Repeated names grow their array by one per occurrence, keeping values in query
            // order.
            String[] values = new String[old == null ? 1 : old.length + 1];
            if (old != null)
            {
                System.arraycopy(old, 0, values, 0, old.length);
            }
            values[values.length - 1] = value;
            parameters.put(name, values);
        }
        return parameters;
    }

    private static String decode(String text)
    {
        try
        {
            // Decodes %-escapes as UTF-8 and, as URLDecoder does, turns '+' into a space.
            return URLDecoder.decode(text, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            // UTF-8 is always supported by Java, so in practice the text is always decoded here.
            return text;
        }
    }

    // ---- portlet and servlet requests

    public static PortletRequest getPortletRequest(HttpServletRequest request)
    {
        HttpServletRequest current = request;
        // Peels off every Struts multipart wrapper, so BaseImplUtil is handed the request beneath
        // them.
        while (current instanceof MultipartRequestWrapper)
        {
            current = ((MultipartRequestWrapper) current).getRequest();
        }
        return BaseImplUtil.getPortletRequest(current);
    }

    public static PortletResponse getPortletResponse(HttpServletRequest request)
    {
        // The portlet response is read from a request attribute, since the servlet request itself
        // does not carry it.
        return (PortletResponse) request.getAttribute(StrutsConstants.PSEUDO_RESPONSE);
    }

    public static PortletResponse getPortletResponse(HttpServletResponse response, HttpServletRequest request)
    {
        // Uses the response directly when it already is a portlet response, otherwise the one kept
        // on the request.
        return response instanceof PortletResponse ? (PortletResponse) response : getPortletResponse(request);
    }

    public static HttpServletRequest getHttpServletRequest(PortletRequest request)
    {
        return (HttpServletRequest) BaseImplUtil.createPortletRequestWrapper(request);
    }

    public static HttpServletResponse getHttpServletResponse(PortletResponse response)
    {
        // A response that already is a servlet response is returned as is rather than wrapped
        // again.
        if (response instanceof HttpServletResponse)
        {
            return (HttpServletResponse) response;
        }
        return (HttpServletResponse) BaseImplUtil.wrapPortletResponse(response, BaseImplUtil.getCurrentPortletRequest());
    }

    // ---- view commands, kept per portlet mode

    /** The name the request's commands are kept under: the commands prefix and the portlet mode. */
    public static String getCommandsPrefix(PortletRequest request)
    {
        // For example, prefix "cmd_" and view mode give "cmd_view", so each mode keeps its own
        // saved command.
        return s_commandsPrefix + request.getPortletMode();
    }

    private static CommandManagerFactory getCommandManager(PortletRequest request) throws PortletException
    {
        // Reads the factory that initializeCommandManager registers at start-up; without it, no
        // command can be saved or read.
        CommandManagerFactory factory = CommandManagerFactory.getFactory(getServletContext(request));
        if (factory == null)
        {
            throw new PortletException(getSPFDefaultMessageResources().getMessage("error.command.factory.not.found"));
        }
        return factory;
    }

    public static IViewCommand getCommand(PortletRequest request, PortletResponse response) throws PortletException
    {
        // These overloads only pass through to the registered manager; the variants without a
        // prefix leave the choice of slot to it.
        return getCommandManager(request).getCommand(request, response);
    }

    public static IViewCommand getCommand(PortletRequest request, PortletResponse response, String prefix) throws PortletException
    {
        return getCommandManager(request).getCommand(request, response, prefix);
    }

    public static void setCommand(PortletRequest request, PortletResponse response, IViewCommand command) throws PortletException
    {
        getCommandManager(request).setCommand(request, response, command);
    }

    public static void setCommand(PortletRequest request, PortletResponse response, IViewCommand command, String prefix) throws PortletException
    {
        getCommandManager(request).setCommand(request, response, command, prefix);
    }

    public static void removeCommand(PortletRequest request, PortletResponse response, String prefix) throws PortletException
    {
        getCommandManager(request).removeCommand(request, response, prefix);
    }

    /** Creates the view command of a path in the request's module. */
    public static StrutsViewCommand createViewCommand(String uri, PortletRequest request, PortletResponse response)
    {
        WpActionServlet servlet = getWpActionServlet(request);
        ModuleConfig config = getModuleConfig(request);
        // A new module context wraps the request's current module, so the command belongs to
        // whatever module was selected last.
        ModuleContext moduleContext = new ModuleContext(servlet, config);
        // Makes sure the module has a factory, creating one on first use.
        ViewCommandFactory factory = initializeViewCommandFactory(config, moduleContext, servlet);
        return factory.createCommand(uri, request, new ViewCommandExecutionContext(servlet.getPortletContext(), moduleContext, servlet.getServletContext()));
    }

    /** Creates the view command of a path and saves it as the one to render. */
    public static void createCommand(String uri, PortletRequest request, PortletResponse response) throws PortletException
    {
        // Builds the view command and saves it in the request's command slot, from which
        // executeSavedCommand later renders it.
        createViewCommand(uri, request, response).saveCommand(request, response);
    }

    /** As createCommand; the attributes query string adds request parameters to the view. */
    public static void createCommand(String uri, PortletRequest request, PortletResponse response, String attributesQueryString) throws PortletException
    {
        // Joins with '?' or '&' as needed: "/x.do" with "a=1" gives "/x.do?a=1", and "/x.do?b=2"
        // gives "/x.do?b=2&a=1".
        createCommand(attributesQueryString == null ? uri : uri + (uri.indexOf('?') < 0 ? "?" : "&") + attributesQueryString, request, response);
    }

    /** Renders the saved command (an error kept for the render comes first). */
    public static void executeSavedCommand(RenderRequest request, RenderResponse response, WpActionServlet servlet) throws PortletException
    {
        // The command is given the wrapped response, not the portal's own.
        RenderResponse wrapped = (RenderResponse) BaseImplUtil.wrapPortletResponse(response, request);
        ViewCommandExecutionContext context = new ViewCommandExecutionContext(request, wrapped, servlet);
        IViewCommand command = StrutsViewCommand.getSavedCommand(request, wrapped, context);
        // Renders nothing when no command has been saved.
        if (command != null)
        {
            command.execute(request, wrapped, context);
        }
    }

    public static boolean isAModeChange(PortletRequest request)
    {
        // Does not create a session: with none, or no previous mode stored, it is not a mode
        // change.
        PortletSession session = request.getPortletSession(false);
        Object previous = session == null ? null : session.getAttribute(StrutsConstants.PREVIOUS_MODE);
        // Compares the stored mode text with the current mode, such as "edit" against "view".
        return previous != null && !previous.equals(request.getPortletMode().toString());
    }

    public static String getPreviousCommandsPrefix(PortletRequest request)
    {
        // Null when no mode has been stored yet; this call may create the session.
        Object previous = request.getPortletSession().getAttribute(StrutsConstants.PREVIOUS_MODE);
        // Built like getCommandsPrefix, so it names the slot the previous mode's command was kept
        // under.
        return previous == null ? null : s_commandsPrefix + previous;
    }

    public static void setPreviousMode(PortletRequest request)
    {
        // Stores the mode as text, the form isAModeChange compares against.
        request.getPortletSession().setAttribute(StrutsConstants.PREVIOUS_MODE, request.getPortletMode().toString());
    }

    /** The error view of an exception that broke a view command. */
    public static StrutsViewCommand processException(Exception exception, RenderRequest request, RenderResponse response, ViewCommandExecutionContext context)
    {
        ViewCommandFactory factory = ViewCommandFactory.getFactory(context);
        // Always status 500; a null exception message becomes the text "null".
        ErrorResponseInfo info = new ErrorResponseInfo(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, String.valueOf(exception.getMessage()));
        // Null when no view command factory is found for the context.
        return factory == null ? null : factory.createCommand(info, request, context);
    }

    // ---- including and forwarding

    /** Includes a file of the web application (searched on the include path) in the render. */
    public static void include(String uri, RenderRequest request, RenderResponse response, ViewCommandExecutionContext context) throws PortletException, IOException
    {
        String path = uri;
        if (isIncludePathSet())
        {
            // With an include path set, BaseImplUtil.findFile chooses the file among the include
            // folders and mode labels.
            path = BaseImplUtil.findFile(uri, request, context.getPortletContext(), s_includeSearchList, s_modeMappings);
        }
        PortletRequestDispatcher dispatcher = context.getPortletContext().getRequestDispatcher(path);
        if (dispatcher == null)
        {
            // The message names the path that was actually resolved, which after the search may
            // differ from the uri passed in.
            throw new PortletException(getSPFDefaultMessageResources().getMessage("error.include.uri", path));
        }
        dispatcher.include(request, response);
    }

    /** A forward from a tag: included in a render, saved as the view in an action. */
    public static void forward(String url, PortletRequest request, PortletResponse response) throws ServletException
    {
        try
        {
            // In a render the target is included at once; in any other request it becomes the
            // saved view for the coming render.
            if (request instanceof RenderRequest)
            {
                WpActionServlet servlet = getWpActionServlet(request);
                // A fresh execution context is built around the request's current module for the
                // include.
                include(url, (RenderRequest) request, (RenderResponse) response,
                        new ViewCommandExecutionContext(servlet.getPortletContext(), new ModuleContext(servlet, getModuleConfig(request)), servlet.getServletContext()));
            }
            else
            {
                createCommand(url, request, response);
            }
        }
        catch (Exception e)
        {
            // Every failure, checked or not, is turned into the ServletException a JSP tag can
            // throw.
            throw new ServletException(e);
        }
    }

    /** Renders a tile (an action or a page) into the page a tag is on. */
    public static void includeTile(String tileName, PageContext pageContext) throws ServletException
    {
        HttpServletRequest servletRequest = (HttpServletRequest) pageContext.getRequest();
        PortletRequest request = getPortletRequest(servletRequest);
        PortletResponse response = getPortletResponse(servletRequest);
        WpActionServlet servlet = getWpActionServlet(request);
        // The flag stays on the request while the tile is processed; the finally block clears it
        // together with the command.
        request.setAttribute(StrutsConstants.INCLUDE_TILE, "true");
        try
        {
            StrutsViewCommand command;
            // A path under the Struts servlet mapping runs as an action, which is expected to
            // leave its view command in the INCLUDE_TILE_COMMAND attribute; any other path becomes
            // a view command directly.
            if (matchesServletMapping(tileName, servlet.getStrutsInfo()))
            {
                WpRequestProcessor.processNewActionUri(tileName, request, response, servlet.getServletContext());
                command = (StrutsViewCommand) request.getAttribute(StrutsConstants.INCLUDE_TILE_COMMAND);
            }
            else
            {
                command = createViewCommand(tileName, request, response);
            }
            // When the action left no command, nothing is rendered.
            if (command != null)
            {
                // Passes the tag's page context so the tile writes into that page; the casts
                // assume the tag runs during a render.
                command.execute((RenderRequest) request, (RenderResponse) response,
                        new ViewCommandExecutionContext(servlet.getPortletContext(), new ModuleContext(servlet, getModuleConfig(request)), servlet.getServletContext(), pageContext));
            }
        }
        catch (Exception e)
        {
            throw new ServletException(e);
        }
        finally
        {
            request.removeAttribute(StrutsConstants.INCLUDE_TILE);
            // Cleared even on failure, so a later include on the same request can't pick up this
            // tile's command.
            request.removeAttribute(StrutsConstants.INCLUDE_TILE_COMMAND);
        }
    }

    // ---- objects as strings (user data in portlet preferences, commands in render parameters)

    public static String getObjectAsString(Serializable object) throws IOException
    {
        // Java serialization of the object, then Base64, giving plain text that can be stored as a
        // string value.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(object);
        // Closed before the bytes are read so any buffered data is flushed to the array first.
        out.close();
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    public static Object getObjectFromString(String text) throws IOException, ClassNotFoundException
    {
        // Reverses getObjectAsString: Base64 decoding, then Java deserialization; text that isn't
        // Base64 makes the decoder throw IllegalArgumentException.
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(text)))
        {
            protected Class resolveClass(ObjectStreamClass description) throws IOException, ClassNotFoundException
            {
                try
                {
                    // Classes are looked up through the thread's context class loader first, so
                    // classes of the web application can be found, with the stream's default
                    // lookup as fallback.
                    return Class.forName(description.getName(), false, Thread.currentThread().getContextClassLoader());
                }
                catch (ClassNotFoundException e)
                {
                    return super.resolveClass(description);
                }
            }
        };
        try
        {
            return in.readObject();
        }
        finally
        {
            // The stream is closed whether or not reading succeeds.
            in.close();
        }
    }
}
