/*
 * Holds one process-wide implementation of portlet-API helpers in a static field, plus a static
 * flag and two per-instance settings. Callers fetch the registered object through getUtilsInstance
 * and call its abstract methods, which pass requests, responses and URLs as Object so that this
 * base class names no portlet API type. getUtilsInstance returns null until setUtilsInstance has
 * run, and each later call replaces the instance for every caller.
 */
package com.ibm.portal.struts.common;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.PageContext;

/**
 * The portlet API helpers that the Struts tags and commands use, independent of the portlet API
 * in use. The portlet registers one implementation at start-up; {@link #getUtilsInstance} hands
 * it out.
 */
public abstract class PortletApiUtils
{
    /**
     * Shared by every caller in the process; whichever instance was set last is the one handed
     * out.
     */
    private static PortletApiUtils s_instance;
    /**
     * Static, so the value given to setNamescopeForm applies to all instances, even though it is
     * read through the instance method isFormNamescoped; it starts as true.
     */
    private static boolean s_namescopeForm = true;

    /**
     * Both names start as null and stay null until their setters run; they belong to the
     * registered instance, not to the class.
     */
    private String m_defaultPortletActionName;
    private String m_strutsActionParameterName;

    public static PortletApiUtils getUtilsInstance()
    {
        return s_instance;
    }

    public static void setUtilsInstance(PortletApiUtils instance)
    {
        s_instance = instance;
    }

    public static void setNamescopeForm(boolean namescopeForm)
    {
        s_namescopeForm = namescopeForm;
    }

    public boolean isFormNamescoped()
    {
        return s_namescopeForm;
    }

    public String getDefaultPortletActionName()
    {
        return m_defaultPortletActionName;
    }

    public void setDefaultPortletActionName(String defaultPortletActionName)
    {
        m_defaultPortletActionName = defaultPortletActionName;
    }

    public String getStrutsActionParameterName()
    {
        return m_strutsActionParameterName;
    }

    public void setStrutsActionParameterName(String strutsActionParameterName)
    {
        m_strutsActionParameterName = strutsActionParameterName;
    }

    /**
     * Requests, responses and URLs are typed as Object, so implementations cast them to the API
     * they serve and the compiler cannot check what a caller passes.
     */
    public abstract Object getPortletResponse(HttpServletRequest request);

    public abstract Object getPortletResponse(HttpServletResponse response, HttpServletRequest request);

    public abstract Object getPortletRequest(HttpServletRequest request);

    /**
     * Two ways to describe the URL: an int URI type alone, or a PortletURIAttributes that can also
     * carry window state and portlet mode.
     */
    public abstract Object createPortletURI(Object response, int type);

    public abstract Object createPortletURI(Object response, PortletURIAttributes attributes);

    public abstract Object createPortletURIWithStrutsURL(Object response, String actionUrl, int type);

    public abstract Object createPortletURIWithStrutsURL(HttpServletRequest request, String actionUrl, int type);

    public abstract Object createPortletURIWithStrutsURL(HttpServletRequest request, String actionUrl, PortletURIAttributes attributes);

    public abstract Object createStrutsPortletURL(HttpServletRequest request, HttpServletResponse response, String actionUrl, PortletURIAttributes attributes);

    public abstract void addDefaultPortletAction(Object url);

    public abstract void addDefaultPortletAction(Object url, String actionName);

    public abstract void addStrutsActionUrlAsParameter(Object url, String actionUrl);

    public abstract void addParameter(Object url, String name, String value);

    public abstract void forward(String url) throws ServletException;

    public abstract void forward(String url, HttpServletRequest request) throws ServletException;

    public abstract String encodeURL(String url, HttpServletRequest request);

    public abstract String encodeURL(String url, HttpServletResponse response);

    public abstract String encodeNamespace(String name, HttpServletRequest request);

    public abstract String getEncodedBeanName(String beanName, HttpServletRequest request);

    public abstract String addModulePrefix(String path, HttpServletRequest request);

    /**
     * Four overloads, with or without the response and with or without an attribute query string.
     */
    public abstract void createCommand(String command, HttpServletRequest request, HttpServletResponse response, String attributesQueryString) throws ServletException;

    public abstract void createCommand(String command, HttpServletRequest request, HttpServletResponse response) throws ServletException;

    public abstract void createCommand(String command, HttpServletRequest request, String attributesQueryString) throws ServletException;

    public abstract void createCommand(String command, HttpServletRequest request) throws ServletException;

    public abstract void includeTile(String tileName, PageContext pageContext) throws ServletException;

    public abstract String encodeAction(String actionUrl, HttpServletRequest request);
}
