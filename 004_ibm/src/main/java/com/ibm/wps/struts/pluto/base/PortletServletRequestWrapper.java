/*
 * Adapts a portlet request to the servlet API Struts expects. The superclass wraps an empty
 * HttpServletRequest proxy, so any servlet method not overridden here answers null, 0 or false.
 * Each overridden method goes to the held portlet request, or to the PathData that
 * PathData.getPathData(this) finds for this wrapper. Parameters, the servlet path, path info and
 * the query string are worked out afresh on each call, so later changes to PathData or to added
 * parameters show at once. The IStrutsPortletRequestWrapper setters change how later calls answer,
 * and the subclasses pass in the starting phase.
 */
package com.ibm.wps.struts.pluto.base;

import com.ibm.wps.standard.struts.portlet.PathData;
import com.ibm.wps.standard.struts.util.WpsStrutsUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.Principal;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.portlet.ClientDataRequest;
import javax.portlet.PortalContext;
import javax.portlet.PortletMode;
import javax.portlet.PortletException;
import javax.portlet.PortletPreferences;
import javax.portlet.PortletRequest;
import javax.portlet.PortletRequestDispatcher;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;
import javax.portlet.WindowState;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.ServletInputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpSession;

/**
 * A portlet request seen as an HTTP servlet request, so that Struts can run on it: attributes,
 * session, locale and user come from the portlet request; the servlet path and the query
 * parameters come from the Struts path of the request (PathData); parameters added by the
 * framework come before the request's own. In the action phase the body (for multipart forms)
 * is the portlet request's.
 */
public abstract class PortletServletRequestWrapper extends HttpServletRequestWrapper implements IStrutsPortletRequestWrapper, PortletRequest
{
    /**
     * The container's request; the methods below use it, never the proxy held by the superclass.
     */
    private final PortletRequest m_request;
    /**
     * Values are always String[]; insertion order is kept, and a later addParameters with the same
     * key replaces the earlier values.
     */
    private final Map m_addedParameters = new LinkedHashMap();
    /**
     * true picks PORTLET_SCOPE in getSession, false picks APPLICATION_SCOPE.
     */
    private boolean m_portletSessionMode = true;
    /**
     * Only stored and returned here; nothing in this class acts on it.
     */
    private boolean m_securityCssProtection = false;
    /**
     * When true, getParameterMap leaves out the container's parameters, while the Struts path's
     * query and the added parameters still appear.
     */
    private boolean m_redirected = false;
    /**
     * PROCESSING_PHASE_ACTION or PROCESSING_PHASE_RENDER; only getMethod reads it.
     */
    private int m_processingPhase;

    protected PortletServletRequestWrapper(PortletRequest request, int processingPhase)
    {
        // The servlet wrapper needs a non-null request, so it gets a proxy instead of the portlet
        // request; unhandled calls then answer harmless defaults, e.g. getIntHeader gives 0 and
        // getRemoteAddr gives null.
        super((HttpServletRequest) BaseImplUtil.emptyImplementation(HttpServletRequest.class));
        m_request = request;
        m_processingPhase = processingPhase;
    }

    /** The container's request this wrapper carries. */
    public PortletRequest getPortletRequest()
    {
        return m_request;
    }

    public void setPortletSessionMode(boolean portletSessionMode) { m_portletSessionMode = portletSessionMode; }

    public void setSecurityCssProtection(boolean securityCssProtection) { m_securityCssProtection = securityCssProtection; }

    public boolean isSecurityCssProtection() { return m_securityCssProtection; }

    public void setRedirected(boolean redirected) { m_redirected = redirected; }

    public void setProcessingPhase(int phase) { m_processingPhase = phase; }

    /** Adds parameters (String or String[] values) that hide the request's own of that name. */
    public void addParameters(Map parameters)
    {
        for (Object entry : parameters.entrySet())
        {
            Map.Entry e = (Map.Entry) entry;
            Object value = e.getValue();
            // A String[] is stored as the same array; any other value becomes a one-element array,
            // e.g. {"page": 2} gives {"page": ["2"]}.
            m_addedParameters.put(e.getKey(), value instanceof String[] ? value : new String[] {String.valueOf(value)});
        }
    }

    // ---- parameters: added, then the Struts path's query, then the container's

    public Map<String, String[]> getParameterMap()
    {
        // Each putAll overwrites earlier keys, so added parameters win over the Struts query,
        // which wins over the container. Example: container id=["1"], query id=["2"], added
        // id=["3"] gives id=["3"].
        Map map = new LinkedHashMap();
        if (!m_redirected)
        {
            map.putAll(m_request.getParameterMap());
        }
        PathData pathData = PathData.getPathData(this);
        if (pathData != null)
        {
            map.putAll(pathData.getQueryParameters());
        }
        map.putAll(m_addedParameters);
        // Read-only view; callers add parameters through addParameters.
        return Collections.unmodifiableMap(map);
    }

    public String getParameter(String name)
    {
        String[] values = getParameterValues(name);
        // The first value, or null when the name is absent or maps to an empty array.
        return values == null || values.length == 0 ? null : values[0];
    }

    public String[] getParameterValues(String name)
    {
        return getParameterMap().get(name);
    }

    public Enumeration<String> getParameterNames()
    {
        return Collections.enumeration(getParameterMap().keySet());
    }

    /**
     * The same merged map, so added and Struts-path parameters count as private; the public map
     * below is the container's alone.
     */
    public Map<String, String[]> getPrivateParameterMap() { return getParameterMap(); }

    public Map<String, String[]> getPublicParameterMap() { return m_request.getPublicParameterMap(); }

    // ---- attributes, session, user, locale: the portlet request's

    public Object getAttribute(String name) { return m_request.getAttribute(name); }

    public Enumeration<String> getAttributeNames() { return m_request.getAttributeNames(); }

    /**
     * Attributes live on the portlet request, so what Struts stores is seen by the portlet and by
     * later dispatched pages.
     */
    public void setAttribute(String name, Object value) { m_request.setAttribute(name, value); }

    public void removeAttribute(String name) { m_request.removeAttribute(name); }

    public HttpSession getSession() { return getSession(true); }

    public HttpSession getSession(boolean create)
    {
        PortletSession session = m_request.getPortletSession(create);
        // A new view on each call, scoped by the mode at call time, so changing the mode later
        // does not change views already handed out; null when create is false and no session
        // exists.
        return session == null ? null : new PortletHttpSession(session, m_portletSessionMode ? PortletSession.PORTLET_SCOPE : PortletSession.APPLICATION_SCOPE);
    }

    public PortletSession getPortletSession() { return m_request.getPortletSession(); }

    public PortletSession getPortletSession(boolean create) { return m_request.getPortletSession(create); }

    public String getRequestedSessionId() { return m_request.getRequestedSessionId(); }

    public boolean isRequestedSessionIdValid() { return m_request.isRequestedSessionIdValid(); }

    public Locale getLocale() { return m_request.getLocale(); }

    public Enumeration<Locale> getLocales() { return m_request.getLocales(); }

    public String getAuthType() { return m_request.getAuthType(); }

    public String getRemoteUser() { return m_request.getRemoteUser(); }

    public Principal getUserPrincipal() { return m_request.getUserPrincipal(); }

    public boolean isUserInRole(String role) { return m_request.isUserInRole(role); }

    public Cookie[] getCookies() { return m_request.getCookies(); }

    /**
     * HTTP headers are mapped onto the portlet request's properties.
     */
    public String getHeader(String name) { return m_request.getProperty(name); }

    public Enumeration<String> getHeaders(String name) { return m_request.getProperties(name); }

    public Enumeration<String> getHeaderNames() { return m_request.getPropertyNames(); }

    public String getScheme() { return m_request.getScheme(); }

    public String getServerName() { return m_request.getServerName(); }

    public int getServerPort() { return m_request.getServerPort(); }

    public boolean isSecure() { return m_request.isSecure(); }

    // ---- the path Struts runs

    public String getContextPath() { return m_request.getContextPath(); }

    public String getServletPath()
    {
        PathData pathData = PathData.getPathData(this);
        // Empty when there is no PathData or it has no Struts path, so the request looks like one
        // for the context root.
        return pathData == null || pathData.getStrutsPath() == null ? "" : pathData.getServletPath();
    }

    public String getPathInfo()
    {
        PathData pathData = PathData.getPathData(this);
        // Null under the same conditions that make the servlet path empty.
        return pathData == null || pathData.getStrutsPath() == null ? null : pathData.getPathInfo();
    }

    public String getRequestURI()
    {
        String pathInfo = getPathInfo();
        // Built from the parts above, e.g. context "/app", servlet path "/login.do" and no path
        // info give "/app/login.do".
        return getContextPath() + getServletPath() + (pathInfo == null ? "" : pathInfo);
    }

    public StringBuffer getRequestURL()
    {
        return new StringBuffer(getScheme() + "://" + getServerName() + ":" + getServerPort() + getRequestURI());
    }

    public String getQueryString()
    {
        PathData pathData = PathData.getPathData(this);
        return pathData == null ? null : pathData.getStrutsQueryString();
    }

    /** Includes (and forwards, which in a portlet is an include) go through the portlet context. */
    public RequestDispatcher getRequestDispatcher(final String path)
    {
        // getPortletSession() creates a portlet session when there is none, so asking for a
        // dispatcher can start a session.
        final PortletRequestDispatcher dispatcher = m_request.getPortletSession().getPortletContext().getRequestDispatcher(path);
        // Null when the portlet context has no dispatcher for the path.
        return dispatcher == null ? null : new RequestDispatcher()
        {
            public void include(ServletRequest request, ServletResponse response) throws ServletException, IOException
            {
                // A servlet response that is not also a portlet response is replaced by the one
                // WpsStrutsUtil finds for this request; the request argument is never used, this
                // wrapper is always passed.
                PortletResponse portletResponse = response instanceof PortletResponse
                        ? (PortletResponse) response : WpsStrutsUtil.getPortletResponse(PortletServletRequestWrapper.this);
                try
                {
                    dispatcher.include(PortletServletRequestWrapper.this, portletResponse);
                }
                catch (PortletException e)
                {
                    // Portlet failures reach servlet callers as ServletException with the original
                    // as cause.
                    throw new ServletException(e);
                }
            }

            public void forward(ServletRequest request, ServletResponse response) throws ServletException, IOException
            {
                // Output already written stays in place, since the target is included after it.
                include(request, response);
            }
        };
    }

    // ---- the body: the action request's

    public String getMethod()
    {
        // POST only in the action phase on a request that carries a body; every render request
        // reports GET.
        return m_processingPhase == PROCESSING_PHASE_ACTION && m_request instanceof ClientDataRequest ? "POST" : "GET";
    }

    public String getContentType()
    {
        return m_request instanceof ClientDataRequest ? ((ClientDataRequest) m_request).getContentType() : null;
    }

    public int getContentLength()
    {
        // -1 means "unknown" in the servlet API, used when the request has no body.
        return m_request instanceof ClientDataRequest ? ((ClientDataRequest) m_request).getContentLength() : -1;
    }

    public String getCharacterEncoding()
    {
        return m_request instanceof ClientDataRequest ? ((ClientDataRequest) m_request).getCharacterEncoding() : null;
    }

    public void setCharacterEncoding(String encoding) throws UnsupportedEncodingException
    {
        // Outside a request with a body the encoding is ignored, and nothing is thrown.
        if (m_request instanceof ClientDataRequest)
        {
            ((ClientDataRequest) m_request).setCharacterEncoding(encoding);
        }
    }

    public InputStream getPortletInputStream() throws IOException
    {
        // Precondition: only for requests with a body (action phase); a render request fails here
        // with ClassCastException.
        return ((ClientDataRequest) m_request).getPortletInputStream();
    }

    public ServletInputStream getInputStream() throws IOException
    {
        // Each call gets the portlet stream again; both read methods hand straight to it, so end
        // of stream and errors are the container's.
        final InputStream in = getPortletInputStream();
        return new ServletInputStream()
        {
            public int read() throws IOException
            {
                return in.read();
            }

            public int read(byte[] b, int off, int len) throws IOException
            {
                return in.read(b, off, len);
            }
        };
    }

    public BufferedReader getReader() throws IOException
    {
        // The same precondition as the stream; under the portlet API, using both the reader and
        // the stream on one request fails with IllegalStateException.
        return ((ClientDataRequest) m_request).getReader();
    }

    // ---- the rest of the portlet request

    public boolean isWindowStateAllowed(WindowState state) { return m_request.isWindowStateAllowed(state); }

    public boolean isPortletModeAllowed(PortletMode mode) { return m_request.isPortletModeAllowed(mode); }

    public PortletMode getPortletMode() { return m_request.getPortletMode(); }

    public WindowState getWindowState() { return m_request.getWindowState(); }

    public PortletPreferences getPreferences() { return m_request.getPreferences(); }

    public String getProperty(String name) { return m_request.getProperty(name); }

    public Enumeration<String> getProperties(String name) { return m_request.getProperties(name); }

    public Enumeration<String> getPropertyNames() { return m_request.getPropertyNames(); }

    public PortalContext getPortalContext() { return m_request.getPortalContext(); }

    public String getResponseContentType() { return m_request.getResponseContentType(); }

    public Enumeration<String> getResponseContentTypes() { return m_request.getResponseContentTypes(); }

    public String getWindowID() { return m_request.getWindowID(); }
}
