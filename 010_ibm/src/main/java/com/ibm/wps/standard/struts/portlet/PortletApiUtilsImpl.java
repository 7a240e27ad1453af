/*
 * Adapts Struts helper calls, which work with servlet requests and responses, onto the portlet
 * API. Each call first maps the servlet request to its portlet request or response through
 * WpsStrutsUtil, then uses that object to build action URLs, encode URLs and names, forward,
 * include tiles or create commands. The URL builders share one pipeline: createPortletURI makes an
 * action URL from a render response and applies an optional window state and portlet mode. The
 * Struts variants then add the default action name and a context-stripped, encoded Struts action
 * path as URL parameters. getActionMappingURL instead builds a plain web path from the context
 * path, module prefix and Struts servlet mapping, and the encoding helpers return their input
 * unchanged when anything fails.
 */
package com.ibm.wps.standard.struts.portlet;

import com.ibm.portal.struts.common.PortletApiUtils;
import com.ibm.portal.struts.common.PortletURIAttributes;
import com.ibm.struts.util.WpsRequestUtils;
import com.ibm.wps.portlets.struts.logging.WpsStrutsTraceLogger;
import com.ibm.wps.standard.struts.util.WpsStrutsUtil;
import com.ibm.wps.struts.pluto.base.BaseImplUtil;

import java.lang.reflect.Method;

import javax.portlet.PortletException;
import javax.portlet.PortletMode;
import javax.portlet.PortletModeException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletURL;
import javax.portlet.RenderResponse;
import javax.portlet.WindowState;
import javax.portlet.WindowStateException;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.PageContext;

import org.apache.struts.action.ActionServlet;
import org.apache.struts.config.ModuleConfig;

public class PortletApiUtilsImpl extends PortletApiUtils {
	private static final String COPYRIGHT = "Licensed Materials - Property of IBM, 5724-B88, (C) Copyright IBM Corp. 2002 - All Rights reserved."; //$NON-NLS-1$
	
	/**
	 * One logger shared by every instance; each trace call is wrapped in isLogging so message
	 * strings are only built when TRACE is enabled.
	 */
	private static WpsStrutsTraceLogger s_traceLogger = new WpsStrutsTraceLogger(PortletApiUtilsImpl.class);	

	public Object getPortletResponse(HttpServletRequest request) {
		// Returned as Object; callers below cast it to PortletResponse or RenderResponse, so a
		// value of another type ends in ClassCastException at the cast, or in the catch blocks of
		// the encoding helpers.
		return WpsStrutsUtil.getPortletResponse(request);
	}
	public Object getPortletResponse(HttpServletResponse response, HttpServletRequest request) {
		// Used by the createCommand overloads that are handed an explicit servlet response as well
		// as the request.
		return WpsStrutsUtil.getPortletResponse(response, request);
	}

	public Object getPortletRequest(HttpServletRequest request) {
		return WpsStrutsUtil.getPortletRequest(request);
	}

	public Object createPortletURI(Object response, int type) {
		Object portletURL = null;
		// A new attributes object per call, so no state leaks between URLs; besides the URI type,
		// window state and portlet mode stay as a fresh PortletURIAttributes holds them.
		PortletURIAttributes attributes = new PortletURIAttributes();
		// type 2 requests a return URI
		if (type == 2) {
			attributes.setUriType("return"); //$NON-NLS-1$
		}
		// Delegates to the attribute-based overload, which does the actual URL creation and state
		// and mode handling.
		portletURL = createPortletURI(response, attributes);
		return portletURL;
	}

	private WindowState getWindowStateFrom(String windowState) {
		// Matches the three standard states case-insensitively, so "Maximized" and "MAXIMIZED"
		// both give WindowState.MAXIMIZED; for example "solo" falls through to a new custom
		// WindowState.
		WindowState windowStateObj = null;
		final String METHOD_NAME = "getWindowStateFrom"; //$NON-NLS-1$
		// A null name yields null, which tells the caller to leave the URL's window state
		// untouched.
		if (windowState != null) {
			if (windowState.equalsIgnoreCase("normal")) { //$NON-NLS-1$
				windowStateObj = WindowState.NORMAL;
			} else if (windowState.equalsIgnoreCase("maximized")) { //$NON-NLS-1$
				windowStateObj = WindowState.MAXIMIZED;
			} else if (windowState.equalsIgnoreCase("minimized")) { //$NON-NLS-1$
				windowStateObj = WindowState.MINIMIZED;
			} else {
				// any other name becomes a custom window state
				windowStateObj = new WindowState(windowState);				
			}
		}
		return windowStateObj;
	}
	
	/**
	 * @see com.ibm.portal.struts.common.PortletApiUtils#createPortletURI(java.lang.Object, com.ibm.portal.struts.common.PortletURIAttributes)
	 */
	public Object createPortletURI(Object response, PortletURIAttributes attributes) {
		final String METHOD_NAME = "createPortletURI"; //$NON-NLS-1$
		if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {						
			s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, METHOD_NAME);
		}		
		Object portletURL = null;
		// The response must be a RenderResponse, since only render responses can create action
		// URLs; any other object fails this cast with ClassCastException, and a null attributes
		// argument fails below with NullPointerException.
		portletURL = ((javax.portlet.RenderResponse)response).createActionURL();
		
		if (portletURL != null) {
			// win state
			WindowState windowState = getWindowStateFrom(attributes.getWindowState());
			// Window state is applied before portlet mode; each is skipped when the attribute was
			// null.
			if (windowState != null) {
				// A state the portal does not allow is not fatal: the exception is only
				// trace-logged and the URL is returned without that state.
				try {
					((PortletURL)portletURL).setWindowState(windowState);
				} catch (WindowStateException e) {
					if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {						
						s_traceLogger.text(WpsStrutsTraceLogger.TRACE, METHOD_NAME, "could not set window state " + windowState); //$NON-NLS-1$
					}					
				} 
			}

			// portlet mode
			PortletMode portletMode = getPortletModeFrom(attributes.getPortletMode());
			// Same handling as for window state: a null mode leaves the URL alone and a refused
			// mode is only trace-logged.
			if (portletMode != null) {
				try {
					((PortletURL)portletURL).setPortletMode(portletMode);
				} catch (PortletModeException e) {
					if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {						
						s_traceLogger.text(WpsStrutsTraceLogger.TRACE, METHOD_NAME, "could not set portlet mode " + portletMode); //$NON-NLS-1$
					}					
				} 
			}			
		}
		if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {						
			s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, METHOD_NAME);
		}			
		// The result is always an action URL, so following it triggers the portlet's action phase
		// before rendering.
		return portletURL;
	}

	public Object createPortletURIWithStrutsURL(Object response, String actionUrl, int type) {
		Object portletURL = null;
		portletURL = createPortletURI(response, type);
		// Every URL made here carries the default action name parameter; the Struts action path is
		// added only when actionUrl is non-null.
		if (portletURL != null) {
			((PortletURL)portletURL).setParameter("spf_ActionName", getDefaultPortletActionName()); //$NON-NLS-1$
			if (actionUrl != null) {
				// The portlet request comes from BaseImplUtil's current request rather than from a
				// parameter; if none is found, the action path is neither stripped nor encoded and
				// is stored as given.
				PortletRequest portletRequest = BaseImplUtil.getCurrentPortletRequest();
				if (portletRequest != null) {
					String contextPath = portletRequest.getContextPath();
					// A root context path is empty and needs no stripping; otherwise e.g. context
					// "/app" turns "/app/login.do" into "/login.do".
					if (contextPath.length() > 0) {
						if (actionUrl.startsWith(contextPath)) {
							actionUrl = actionUrl.substring(contextPath.length());
						}
					}
					// Stripping must come before encoding so the encoded value is relative to the
					// web application.
					actionUrl = BaseImplUtil.encode(actionUrl, portletRequest);
				}	
				((PortletURL)portletURL).setParameter(getStrutsActionParameterName(), actionUrl);
			}
		}		
		return portletURL;
	}

	public Object createPortletURIWithStrutsURL(HttpServletRequest request, String actionUrl, int type) {
		Object portletURL = null;
		// Both portlet objects are looked up from the servlet request before the URL is built; the
		// response feeds createPortletURI, the request feeds the encoding step.
		PortletResponse portletResponse = (PortletResponse)getPortletResponse(request);
		PortletRequest portletRequest = (PortletRequest)getPortletRequest(request);
		portletURL = createPortletURI(portletResponse, type);
		if (portletURL != null) {
			((PortletURL)portletURL).setParameter("spf_ActionName", getDefaultPortletActionName()); //$NON-NLS-1$
			if (actionUrl != null) {
				// Unlike the Object-based overload, stripping and encoding are independent here:
				// the context path comes from the servlet request and encoding runs only if a
				// portlet request was found.
				if (request != null) {
					// strip the context path from the action
					String contextPath = request.getContextPath();
					if (contextPath.length() > 0) {						
						if (actionUrl.startsWith(contextPath)) {
							actionUrl = actionUrl.substring(contextPath.length());
						}
					}						
				}
				if (portletRequest != null) {
					actionUrl = BaseImplUtil.encode(actionUrl, portletRequest);
				}	
				((PortletURL)portletURL).setParameter(getStrutsActionParameterName(), actionUrl);
			}		
		}
		return portletURL;
	}
	/**
	 * Same steps as the int-typed overload, except window state and portlet mode come from the
	 * caller's attributes instead of a type code.
	 */
	public Object createPortletURIWithStrutsURL(HttpServletRequest request, String actionUrl, PortletURIAttributes attributes) {
		final String METHOD_NAME = "createPortletURIWithStrutsURL"; //$NON-NLS-1$
		if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {						
			s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, METHOD_NAME);
			s_traceLogger.text(WpsStrutsTraceLogger.TRACE, METHOD_NAME, "request is a " + request.getClass().getName()); //$NON-NLS-1$
		}		
		Object portletURL = null;
		PortletResponse portletResponse = (PortletResponse)getPortletResponse(request);
		PortletRequest portletRequest = (PortletRequest)getPortletRequest(request);
		
		// Trace logging above reads request.getClass(), so with tracing enabled a null request
		// throws before this point.
		portletURL = createPortletURI(portletResponse, attributes);
		if (portletURL != null) {
			((PortletURL)portletURL).setParameter("spf_ActionName", getDefaultPortletActionName()); //$NON-NLS-1$
			if (actionUrl != null) {
				if (request != null) {
					// normalize action for portlet container
					String contextPath = request.getContextPath();
					if (contextPath.length() > 0) {						
						if (actionUrl.startsWith(contextPath)) {
							actionUrl = actionUrl.substring(contextPath.length());
						}
					}						
				}
				if (portletRequest != null) {
					actionUrl = BaseImplUtil.encode(actionUrl, portletRequest);
				}
				if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {						
					s_traceLogger.text(WpsStrutsTraceLogger.TRACE, METHOD_NAME, "add action " + getDefaultPortletActionName()); //$NON-NLS-1$
				}	
				((PortletURL)portletURL).setParameter(getStrutsActionParameterName(), actionUrl);
			}		
		}
		if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {						
			s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, METHOD_NAME);
		}				
		return portletURL;
	}
	/**
	 * Performs the same URL steps as the attributes-based createPortletURIWithStrutsURL: action
	 * URL with state and mode, default action name, then the context-stripped and encoded Struts
	 * action path.
	 */
	public Object createStrutsPortletURL(HttpServletRequest request, HttpServletResponse response, String actionUrl, PortletURIAttributes attributes) {
		final String METHOD_NAME = "createStrutsPortletURL"; //$NON-NLS-1$
		if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {						
			s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, METHOD_NAME);
			s_traceLogger.text(WpsStrutsTraceLogger.TRACE, METHOD_NAME, "request is a " + request.getClass().getName()); //$NON-NLS-1$
		}		

		Object portletURL = null;
		PortletResponse portletResponse = (PortletResponse)getPortletResponse(request);
		PortletRequest portletRequest = (PortletRequest)getPortletRequest(request);
		
		portletURL = createPortletURI(portletResponse, attributes);
		if (portletURL != null) {
			((PortletURL)portletURL).setParameter("spf_ActionName", getDefaultPortletActionName()); //$NON-NLS-1$
			if (actionUrl != null) {
				if (request != null) {
					// normalize action for portal portlet container
					String contextPath = request.getContextPath();
					if (contextPath.length() > 0) {						
						if (actionUrl.startsWith(contextPath)) {
							actionUrl = actionUrl.substring(contextPath.length());
						}
					}						
				}
				if (portletRequest != null) {
					actionUrl = BaseImplUtil.encode(actionUrl, portletRequest);
				}
				if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {						
					s_traceLogger.text(WpsStrutsTraceLogger.TRACE, METHOD_NAME, "add action " + getDefaultPortletActionName()); //$NON-NLS-1$
				}	
				((PortletURL)portletURL).setParameter(getStrutsActionParameterName(), actionUrl);
			}		
		}
		if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {						
			s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, METHOD_NAME);
		}				
		return portletURL;
	}
	
	/**
 	 * @see com.ibm.portal.struts.common.PortletApiUtils#addDefaultPortletAction(java.lang.Object)
	 */
	public void addDefaultPortletAction(Object portletURLObj) {
		// Passes the inherited default action name to the two-argument form, which performs no
		// action in this class.
		addDefaultPortletAction(portletURLObj, getDefaultPortletActionName());
	}

	/**
	 * @see com.ibm.portal.struts.common.PortletApiUtils#addDefaultPortletAction(java.lang.Object, java.lang.String)
	 */
	public void addDefaultPortletAction(Object url, String actionName) {
		// intentionally does nothing
	}

	/**
	 * @see com.ibm.portal.struts.common.PortletApiUtils#addStrutsActionUrlAsParameter(java.lang.Object, java.lang.String)
	 */
	public void addStrutsActionUrlAsParameter(Object url, String actionUrl) {
		// The Struts action URL is stored under the inherited Struts action parameter name; like
		// addParameter, a null actionUrl adds nothing.
		addParameter(url, getStrutsActionParameterName(), actionUrl);
	}

	/**
	 * @see com.ibm.portal.struts.common.PortletApiUtils#addParameter(java.lang.Object, java.lang.String, java.lang.String)
	 */
	public void addParameter(Object url, String name, String value) {
		// Null values are skipped, so an existing parameter of that name is kept rather than
		// overwritten; url must be a PortletURL or the cast fails.
		if (value != null) {
			((PortletURL)url).setParameter(name, value);
		}	
	}

	public void forward(String url) throws ServletException {
		// Uses the request and response BaseImplUtil reports as current, so it depends on being
		// called while a portlet request is being processed.
		WpsStrutsUtil.forward(url, BaseImplUtil.getCurrentPortletRequest(), BaseImplUtil.getCurrentPortletResponse());
	}

	/* (non-Javadoc)
	 * @see com.ibm.portal.struts.common.PortletApiUtils#forward(java.lang.String, javax.servlet.http.HttpServletRequest)
	 */
	public void forward(String url, HttpServletRequest request) throws ServletException {
		// Resolves the portlet request and response from the given servlet request instead of from
		// BaseImplUtil's current ones.
		WpsStrutsUtil.forward(url, (PortletRequest)getPortletRequest(request), (PortletResponse)getPortletResponse(request));
	}

	public String encodeURL(String url, HttpServletRequest request) {
		final String METHOD_NAME = "encodeURL"; //$NON-NLS-1$
		if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {						
			s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, METHOD_NAME);
			s_traceLogger.text(WpsStrutsTraceLogger.TRACE, METHOD_NAME, "request is a " + request.getClass().getName()); //$NON-NLS-1$
		}		
		
		String encodedURL = url;
		// Any failure, such as a missing portlet response (NullPointerException) or one of the
		// wrong type, is swallowed and the unencoded url is returned.
		try {
			PortletResponse portletResponse = (PortletResponse)getPortletResponse(request);
			if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {						
				s_traceLogger.text(WpsStrutsTraceLogger.TRACE, METHOD_NAME, "PortletResponse is a " + portletResponse.getClass().getName()); //$NON-NLS-1$
			}						
			encodedURL = portletResponse.encodeURL(url);			
		} catch (Exception e) {
			// do nothing here, just return the input url
		}    	
		if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {						
			s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, METHOD_NAME);
		}		
		return encodedURL;
	}

	public String encodeURL(String url, HttpServletResponse response) {
		final String METHOD_NAME = "encodeURL"; //$NON-NLS-1$
		if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {						
			s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, METHOD_NAME);
			s_traceLogger.text(WpsStrutsTraceLogger.TRACE, METHOD_NAME, "response is a " + response.getClass().getName()); //$NON-NLS-1$
		}		
			
		String encodedURL = url;
		try {
			if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {						
				s_traceLogger.text(WpsStrutsTraceLogger.TRACE, METHOD_NAME, "encoded the follwing URL " + url); //$NON-NLS-1$
			}
			// Uses the servlet response's own encodeURL, not the portlet response; on any
			// exception the original url is returned and the error only trace-logged.
			encodedURL = response.encodeURL(url);			
			if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {						
				s_traceLogger.text(WpsStrutsTraceLogger.TRACE, METHOD_NAME, "encodedURL is " + encodedURL); //$NON-NLS-1$
			}
		} catch (Exception e) {
			if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {						
				s_traceLogger.text(WpsStrutsTraceLogger.TRACE, METHOD_NAME, "error with encodeURL, " + e.toString()); //$NON-NLS-1$
			}
			// do nothing here, just return the input url
		}
		if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {						
			s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, METHOD_NAME);
		}		
    	return encodedURL;
	}
	
	public String encodeNamespace(String name, HttpServletRequest request) {
		String encodedName = name;
		try {
			// Prefixes the render response's namespace so names stay unique when several portlets
			// share one page; a missing or non-render response leaves the name unchanged.
			RenderResponse renderResponse = (RenderResponse)getPortletResponse(request);
			if (renderResponse != null) { // guard against a missing render response
		    	String namespace = renderResponse.getNamespace();
		    	encodedName = namespace + name;
			}
		} catch (Exception e) {
			// do nothing here, just return the input name
		}    	
		return encodedName;
	}

	public String getEncodedBeanName(String beanName, HttpServletRequest request) {
		String encodedBeanName = beanName;
		// cannot just concatenate namespace because it creates illegal beanNames from Struts perspective.
		// To workaround make the first letter uppercase.
		if (isFormNamescoped()) {
			// For example "userForm" becomes "UserForm" and then gets the namespace prefix; an
			// empty or null beanName throws here, is caught, and is returned as given.
			try {
				encodedBeanName = beanName.substring(0,1).toUpperCase() + beanName.substring(1);
				encodedBeanName = encodeNamespace(encodedBeanName, request);
			} catch (Exception e) {
			}
		}
		return encodedBeanName;
	}

	public String addModulePrefix(String path, HttpServletRequest request) {
		String modPath = path;
		// Struts stores the current module's ModuleConfig under this request attribute; with no
		// module set the path is returned unchanged, otherwise e.g. prefix "/mod" and "/login.do"
		// give "/mod/login.do".
		ModuleConfig moduleConfig = (ModuleConfig)request.getAttribute("org.apache.struts.action.MODULE"); //$NON-NLS-1$
		if (moduleConfig != null) {
			String modulePrefix = moduleConfig.getPrefix();
			modPath = modulePrefix + path;
		}
		return modPath;
	}

	public void createCommand(String command, HttpServletRequest request,
		HttpServletResponse response, String attributesQueryString) throws ServletException {
			try {
				// Portlet exceptions are rewrapped as ServletException so servlet-side callers
				// deal with one checked exception type.
				WpsStrutsUtil.createCommand(command, (PortletRequest)getPortletRequest(request), (PortletResponse)getPortletResponse(response, request), attributesQueryString);
			} catch (PortletException e) {
				// The cause is kept, so the original portlet exception remains available through
				// getRootCause.
				throw new ServletException (e);
			} 
	}

	public void createCommand(String command, HttpServletRequest request,
		HttpServletResponse response) throws ServletException {
			try {
				WpsStrutsUtil.createCommand(command, (PortletRequest)getPortletRequest(request), (PortletResponse)getPortletResponse(response, request));
			} catch (PortletException e) {
				throw new ServletException (e);
			} 
	}
	
	public void createCommand(String command, HttpServletRequest request,
		String attributesQueryString) throws ServletException {
			try {
				WpsStrutsUtil.createCommand(command, (PortletRequest)getPortletRequest(request), (PortletResponse)getPortletResponse(request), attributesQueryString);
			} catch (PortletException e) {
				throw new ServletException (e);
			} 
	}

	public void createCommand(String command, HttpServletRequest request) throws ServletException {
			try {
				WpsStrutsUtil.createCommand(command, (PortletRequest)getPortletRequest(request), (PortletResponse)getPortletResponse(request));
			} catch (PortletException e) {
				throw new ServletException (e);
			} 
	}
	
	private PortletMode getPortletModeFrom(String portletMode) {
		PortletMode portletModeObj = null;
		final String METHOD_NAME = "getPortletModeFrom"; //$NON-NLS-1$
		if (portletMode != null) {
			// Compares against the standard modes' string forms case-insensitively; any other
			// non-null name becomes a custom PortletMode and null yields null.
			if (portletMode.equalsIgnoreCase(PortletMode.VIEW.toString())) {
				portletModeObj = PortletMode.VIEW;
			} else if (portletMode.equalsIgnoreCase(PortletMode.EDIT.toString())) {
				portletModeObj = PortletMode.EDIT;
			} else if (portletMode.equalsIgnoreCase(PortletMode.HELP.toString())) {
				portletModeObj = PortletMode.HELP;
			} else {
				// any other name becomes a custom portlet mode
				portletModeObj = new PortletMode(portletMode);
			}
		}
		return portletModeObj;
	}

	public void includeTile(String tileName, PageContext pageContext) throws ServletException {
			// Delegates fully; any ServletException from the tile include reaches the caller.
			WpsStrutsUtil.includeTile(tileName, pageContext);
	}

	public String encodeAction(String actionUrl, HttpServletRequest request) {
		// Strips the context path like the URL builders, e.g. "/app/x.do" with context "/app"
		// becomes "/x.do"; a null request or actionUrl throws NullPointerException.
		String contextPath = request.getContextPath();
		if (contextPath.length() > 0) {
			if (actionUrl.startsWith(contextPath)) {
				actionUrl = actionUrl.substring(contextPath.length());
			}
		}
		// Encodes against the portlet request BaseImplUtil derives from the servlet request.
		return BaseImplUtil.encode(actionUrl, BaseImplUtil.getPortletRequest(request));
	}

	public String getActionMappingURL(String action, PageContext pageContext) {
		final String METHOD_NAME = "getActionMappingURL"; //$NON-NLS-1$
		HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
		// The result always starts with the context path, followed by the module prefix when a
		// module is active.
		StringBuffer value = new StringBuffer(request.getContextPath());

		// Add the Module prefix if present
		ModuleConfig config = (ModuleConfig) pageContext.getRequest().getAttribute("org.apache.struts.action.MODULE"); //$NON-NLS-1$
		if (config != null) {
			value.append(config.getPrefix());
		}
		
		if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {						
			s_traceLogger.text(WpsStrutsTraceLogger.TRACE, METHOD_NAME, "contextPath+config prefix: " + value.toString() + ", action " + action); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		String servletMapping = null;
		
		// First choice is the servlet mapping Struts records in application scope; the portal
		// action servlet is consulted only when that attribute is absent.
		servletMapping = (String) pageContext.getAttribute("org.apache.struts.action.SERVLET_MAPPING", PageContext.APPLICATION_SCOPE); //$NON-NLS-1$
		if (servletMapping == null) {		
			// look up the servlet mapping reflectively from the portal action servlet
			String propertyClassName = "com.ibm.portal.struts.portlet.WpActionServlet"; //$NON-NLS-1$
			String strutsInfoClassName = "com.ibm.portal.struts.portlet.StrutsInfo"; //$NON-NLS-1$
			String getStrutsInfoMethodName = "getStrutsInfo"; //$NON-NLS-1$
			String getStrutsServletMethodName = "getStrutsServletMapping"; //$NON-NLS-1$
			try {
				ActionServlet actionServlet = WpsRequestUtils.getActionServlet(pageContext);
				// Reflection means the portal classes are only needed at run time; if either class
				// is missing or any call fails, the exception is trace-logged and servletMapping
				// stays null.
				Class actionServletClass = Class.forName(propertyClassName);
				if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {						
					s_traceLogger.text(WpsStrutsTraceLogger.TRACE, METHOD_NAME, "actionServlet: " + actionServlet); //$NON-NLS-1$
				}
				// The lookup only proceeds when the configured action servlet is that portal
				// class; otherwise servletMapping stays null.
				if (actionServletClass.isInstance(actionServlet)) {
					Class[] argtypes = {};
					Method str = actionServletClass.getMethod(getStrutsInfoMethodName, argtypes);
					Object[] args = {};
					Object strInfo = str.invoke(actionServlet, args);
					if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {						
						s_traceLogger.text(WpsStrutsTraceLogger.TRACE, METHOD_NAME, "StrutsInfo object: " + strInfo); //$NON-NLS-1$
					}				
					Class propClass = Class.forName(strutsInfoClassName);
					if (propClass.isInstance(strInfo)) { 
						// Calls the no-argument mapping getter on the info object; a null result
						// leaves servletMapping null and falls to the plain-path branch.
						Object ssm = propClass.getMethod(getStrutsServletMethodName, argtypes).invoke(strInfo, args);
						if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {						
							s_traceLogger.text(WpsStrutsTraceLogger.TRACE, METHOD_NAME, "ServletMapping object: " + ssm); //$NON-NLS-1$
						}
						if (ssm != null) {
							servletMapping = ssm.toString();
							if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {						
								s_traceLogger.text(WpsStrutsTraceLogger.TRACE, METHOD_NAME, "servletMapping set to " + servletMapping); //$NON-NLS-1$
							}
						}
					}
				}					
			}
			 catch(Exception ex) {
				// Failures are treated as "no mapping known", so the method still returns a usable
				// plain path.
				if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {						
					s_traceLogger.text(WpsStrutsTraceLogger.TRACE, METHOD_NAME, "exception " + ex); //$NON-NLS-1$
				}
			}
		}
		if (servletMapping != null) {
			String queryString = null;
			// The query string is cut off including its "?" so it can be re-attached after the
			// mapped path, e.g. "?x=1".
			int indexOfQueryParms = action.indexOf("?");
			if (indexOfQueryParms >= 0) {
				queryString = action.substring(indexOfQueryParms);
			}

			String actionMapping = WpsRequestUtils.getActionMappingName(action);
			if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {						
				s_traceLogger.text(WpsStrutsTraceLogger.TRACE, METHOD_NAME, "actionMapping: " + actionMapping); //$NON-NLS-1$
			}				
			// Extension mapping: with context "/app", prefix "/mod", mapping "*.do" and action
			// mapping "/login", the path becomes "/app/mod/login.do" plus any query string.
			if (servletMapping.startsWith("*.")) { 	//$NON-NLS-1$
				value.append(actionMapping);
				value.append(servletMapping.substring(1));
			} else if (servletMapping.endsWith("/*")) { 	//$NON-NLS-1$
				value.append(servletMapping.substring(0, servletMapping.length()-2));
				value.append(actionMapping);
			} else if (servletMapping.equals("/")) { 	//$NON-NLS-1$
				value.append(actionMapping);
			}
			if (queryString != null) {
				value.append(queryString);
			}
		} else {
			// Without any mapping the action is used as given, with a leading slash added when
			// absent, so "login" becomes "/app/mod/login".
			if (!action.startsWith("/")) { 	//$NON-NLS-1$
				value.append("/"); 	//$NON-NLS-1$
			}
			value.append(action);	
		}	
		if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {						
			s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, METHOD_NAME + "returning " + value.toString());
		}			
		// The returned path is not URL-encoded or namespaced; callers needing that must use
		// encodeURL or encodeAction.
		return value.toString();
	}
}
