package com.ibm.wps.standard.struts.portlet;

import com.ibm.portal.struts.common.PortletApiUtils;
import com.ibm.portal.struts.common.PortletURIAttributes;
import com.ibm.wps.portlets.struts.logging.WpsStrutsTraceLogger;
import com.ibm.wps.standard.struts.util.WpsStrutsUtil;
import com.ibm.wps.struts.pluto.base.BaseImplUtil;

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

import org.apache.struts.config.ModuleConfig;

/**
 * Implementation of {@link PortletApiUtils}.
 * @see PortletApiUtils
 */
public class PortletApiUtilsImpl extends PortletApiUtils {
    private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, 5724-B88, (C) Copyright Example Corp. 2002 - All Rights reserved.";
	
	/** Standard logging utility. 	*/	
	private static WpsStrutsTraceLogger s_traceLogger = new WpsStrutsTraceLogger(PortletApiUtilsImpl.class);
	
	public Object getPortletResponse(HttpServletRequest request) {
		return WpsStrutsUtil.getPortletResponse(request);
	}

	public Object getPortletResponse(HttpServletResponse response, HttpServletRequest request) {
		return WpsStrutsUtil.getPortletResponse(response, request);
	}

	public Object getPortletRequest(HttpServletRequest request) {
		return WpsStrutsUtil.getPortletRequest(request);	
	}
    
    /**
     * Create PortletURL; urlType 2 marks it as a return URL
     */
    public Object createPortletURI(Object response, int urlType){
        PortletURL portletURI = null;
        PortletURIAttributes uriAttributes = new PortletURIAttributes();
        // Only urlType 2 changes anything. Every other value, including 0 or a negative one,
        // leaves the attributes as newly constructed, so no window state or portlet mode is set
        // from them.
        if (urlType == 2){
            uriAttributes.setUriType("return");
        }
        return createPortletURI(response, uriAttributes);
    }
    
    /**
     * Return WindowState if matching WindowState found or null
     */
    private WindowState getWindowStateFrom(String state){
        WindowState newState = null;
        String methodName="getWindowStateFrom";

        // Matching is case-insensitive for the three standard states. Any other non-null text
        // becomes a custom WindowState, so a misspelt name is not rejected here; it can only fail
        // later when set on the URL. Null gives null, which means the state is left unchanged.
        if (state != null){
            if (state.equalsIgnoreCase("normal")){
                newState = WindowState.NORMAL;
            } else
            if (state.equalsIgnoreCase("maximized")){
                newState = WindowState.MAXIMIZED;
            } else
            if (state.equalsIgnoreCase("minimized")){
                newState = WindowState.MINIMIZED;
            } else {
                // Custom window state
                newState = new WindowState(state);
            }
        }

        return newState;
    }
    
    /**
     * Create PortletURI of desired type and use attributes to set windowstate and portletmode
     */
    public Object createPortletURI(Object response, PortletURIAttributes uriAttributes)
    {
        final String methodName = "createPortletURI";
        if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
        }
        
        PortletURL portletURL = null;
        
        // The response must be a RenderResponse or this cast throws ClassCastException. The URI
        // type held in the attributes is not read, so every URL built here is an action URL.
        portletURL = ((RenderResponse)response).createActionURL();
        
        // Set information common to all URL types
        if (portletURL != null) {
        
            // uriAttributes must be non-null. State and mode are applied independently, so a
            // rejected state does not stop the mode from being set.
            WindowState newState = getWindowStateFrom(uriAttributes.getWindowState());
        
            if (newState != null) {
                try {
                    portletURL.setWindowState(newState);
                } catch (WindowStateException ex){
                    if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {            
                        s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "could not set window state " + newState);
                    }
                }
            }
        
            PortletMode newMode = getPortletModeFrom(uriAttributes.getPortletMode());
        
            if (newMode != null) {
                try {
                    portletURL.setPortletMode(newMode);
                } catch (PortletModeException ex){
                    if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {            
                        s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "could not set portlet mode " + newMode);
                    }
                }
            }
        }
        
        if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
        }
            
        return portletURL;
    }
    
    /**
     * Creates a PortletURI of a specific type.
     * The action url is stored as a parameter along with the portlet action name. If actionUrl is null then only the action name is added.
     * A leading context path on the actionUrl is stripped off.
     */
    public Object createPortletURIWithStrutsURL(Object response, String actionUrl, int urlType)
    {
        // Window state and portlet mode follow from urlType, as in createPortletURI with a
        // urlType.
        PortletURL portletURL = (PortletURL) createPortletURI(response, urlType);
        
        if (portletURL != null) 
        {
            // All portlet actions must have a default action name
            portletURL.setParameter("spf_ActionName", getDefaultPortletActionName());

            if (actionUrl != null)
            {   
                // Get the current PortletRequest to encode the URL if possible
                PortletRequest request = BaseImplUtil.getCurrentPortletRequest();
                
                // Without a current portlet request, the action URL is stored exactly as given: no
                // context path is stripped and nothing is encoded.
                if (request != null) {
                    // Get the context from the current request
                    String contextRoot = request.getContextPath();
        
                    // If the url starts with the context, then strip off
                    if ((contextRoot.length() > 0) && (actionUrl.startsWith(contextRoot))) {
                        // Example: context path "/app" and actionUrl "/app/home.do" leave
                        // "/home.do". An empty context path (root context) strips nothing.
                        actionUrl = actionUrl.substring(contextRoot.length());
                    }
                    // The stripped path, not the original URL, is what gets encoded.
                    actionUrl = BaseImplUtil.encode(actionUrl, request);
                }
                
                portletURL.setParameter(getStrutsActionParameterName(), actionUrl);
            }
        }
        
        return portletURL;
    }
    
    /**
     * Create a PortletURI (of desired type) based on a struts action url
     * The actionUrl can be context encoded and it will be stripped off and the portlet url encoded
     * The request MUST be a real portlet request to use this method
     */
    public Object createPortletURIWithStrutsURL(HttpServletRequest request, String actionUrl, int urlType)
    {
        // Both are looked up from the servlet request. If the response found is not a
        // RenderResponse, createPortletURI throws ClassCastException.
        PortletResponse portletResponse = (PortletResponse) getPortletResponse(request);
        PortletRequest portletRequest = (PortletRequest) getPortletRequest(request);
        PortletURL portletURL = (PortletURL) createPortletURI(portletResponse, urlType);
        
        if (portletURL != null) 
        {
            // All portlet actions must have a default action name
            portletURL.setParameter("spf_ActionName", getDefaultPortletActionName());

            if (actionUrl != null)
            {   
                // Stripping uses the servlet request's context path and does not need a portlet
                // request. Encoding below is skipped when no portlet request is found, which
                // leaves the stripped path unencoded.
                if (request != null) 
                {
                    // Get the context from the current request
                    String contextRoot = request.getContextPath();
        
                    // If the url starts with the context, then strip off
                    if ((contextRoot.length() > 0) && (actionUrl.startsWith(contextRoot))) {
                        actionUrl = actionUrl.substring(contextRoot.length());
                    }
                }
                
                if (portletRequest != null){
                    actionUrl = BaseImplUtil.encode(actionUrl, portletRequest);
                }
                
                portletURL.setParameter(getStrutsActionParameterName(), actionUrl);
            }
        }
        
        return portletURL;
    }
    
    /**
     * Create a PortletURI using the attributes to set windowstate and portletmode.
     * The actionUrl is stored as a parameter and the portlet action name as well. If actionUrl is null then only the action name is added.
     * A leading context path on the actionUrl is stripped off.
     * The request MUST be a real portlet request to use this method
     */
    public Object createPortletURIWithStrutsURL(HttpServletRequest request, String actionUrl, PortletURIAttributes uriAttributes)
    {
        final String methodName = "createPortletURIWithStrutsURL";
        if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
            s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "request is a " + request.getClass().getName());
        }
        
        // Same steps as the overload taking a urlType, except that window state and portlet mode
        // come from uriAttributes.
        PortletResponse portletResponse = (PortletResponse) getPortletResponse(request);
        PortletRequest portletRequest = (PortletRequest) getPortletRequest(request);
        PortletURL portletURL = (PortletURL) createPortletURI(portletResponse, uriAttributes);
               
        if (portletURL != null) 
        {
            // All portlet actions must have a default action name
            portletURL.setParameter("spf_ActionName", getDefaultPortletActionName());

            if (actionUrl != null)
            {   
                if (request != null) 
                {
                    // Get the context from the current request
                    String contextRoot = request.getContextPath();
        
                    // If the url starts with the context, then strip off
                    if ((contextRoot.length() > 0) && (actionUrl.startsWith(contextRoot))) {
                        actionUrl = actionUrl.substring(contextRoot.length());
                    }
                }
                if (portletRequest != null){
                    
                     actionUrl = BaseImplUtil.encode(actionUrl, portletRequest);
                }
                if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
                {
                    s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "add action "+ getDefaultPortletActionName());
                }
                portletURL.setParameter(getStrutsActionParameterName(), actionUrl);
            }
        }
        
        if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
        }
        
        return portletURL;
    }
    
    /**
     * Create a PortletURI using the attributes to set windowstate and portletmode.
     * The actionUrl is stored as a parameter and the portlet action name as well. If actionUrl is null then only the action name is added.
     * A leading context path on the actionUrl is stripped off.
     */    
    public Object createStrutsPortletURL(HttpServletRequest request, HttpServletResponse response, String actionUrl, PortletURIAttributes uriAttributes)
    {
        final String methodName = "createStrutsPortletURL";
        if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
            s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "request is a " + request.getClass().getName());
        }
        
        // Builds the URL with the same steps as createPortletURIWithStrutsURL taking attributes;
        // the portlet response is looked up from the request.
        PortletResponse portletResponse = (PortletResponse) getPortletResponse(request);
        PortletRequest portletRequest = (PortletRequest) getPortletRequest(request);
        PortletURL portletURL = (PortletURL) createPortletURI(portletResponse, uriAttributes);
               
        if (portletURL != null) 
        {
            // All portlet actions must have a default action name
            portletURL.setParameter("spf_ActionName", getDefaultPortletActionName());

            if (actionUrl != null)
            {   
                if (request != null) 
                {
                    // Get the context from the current request
                    String contextRoot = request.getContextPath();
        
                    // If the url starts with the context, then strip off
                    if ((contextRoot.length() > 0) && (actionUrl.startsWith(contextRoot))) {
                        actionUrl = actionUrl.substring(contextRoot.length());
                    }
                }
                if (portletRequest != null){
                    
                     actionUrl = BaseImplUtil.encode(actionUrl, portletRequest);
                }
                if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
                {
                    s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "add action "+ getDefaultPortletActionName());
                }
                portletURL.setParameter(getStrutsActionParameterName(), actionUrl);
            }
        }
        
        if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
        }
        
        return portletURL;
    }

    /**
     * Add the default action name for portlet API usage on portlet portlet
     */
    public void addDefaultPortletAction(Object portletURI)
    {
        // The two-argument overload has an empty body, so this call leaves the URI unchanged.
        addDefaultPortletAction(portletURI, getDefaultPortletActionName());
    }
	
    /**
     * Add a default action name to a PortletURI; does nothing in this implementation
     */
    public void addDefaultPortletAction(Object portletURI, String key)
    {
    }
    
    /**
     * Default version just stores portlet URL (from struts) as a additional parameter
     */
    public void addStrutsActionUrlAsParameter(Object portletURI, String actionUrl)
    {
        // A null actionUrl adds nothing, because addParameter skips null values.
        addParameter(portletURI, getStrutsActionParameterName(), actionUrl);
    }
    
    /**
     *  Add a key/value pair to the PortletURI
     */
    public void addParameter(Object portletURL, String key, String value)
    {
        // A null value is skipped, so any value already set for the key stays. portletURL must be
        // a PortletURL or the cast throws ClassCastException.
        if (value != null) {
            ((PortletURL) portletURL).setParameter(key, value);
        }
    }
    
    /**
     * Simple pass through to forward method in WpsStrutsUtil
     */
    public void forward(String uri) throws ServletException {
        // Uses the current portlet request and response from BaseImplUtil, not ones derived from a
        // servlet request.
        PortletRequest pRequest = BaseImplUtil.getCurrentPortletRequest();
        PortletResponse pResponse = BaseImplUtil.getCurrentPortletResponse();
        WpsStrutsUtil.forward(uri, pRequest, pResponse);
    }
    
    /**
     * Simple pass through to forward method in WpsStrutsUtil
     */
    public void forward(String uri, HttpServletRequest request) throws ServletException {
        PortletRequest pRequest = (PortletRequest) getPortletRequest(request);
        PortletResponse pResponse = (PortletResponse) getPortletResponse(request);
        WpsStrutsUtil.forward(uri, pRequest, pResponse);
    }
    
    /**
     * Encode the path with the portlet response of the request
     * @param path
     * @param request
     * @return the encoded path, or the path itself if encoding fails
     */
    public String encodeURL(String path, HttpServletRequest request)
    {
        final String methodName = "encodeURL";
        if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
            s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "request is a " + request.getClass().getName());
        }
        
        String result = path;
        
        try {
            // Any failure inside this try falls back to the unencoded path. That includes a null
            // response, which fails at the trace call or at encodeURL, and a response that is not
            // a PortletResponse.
            PortletResponse response = (PortletResponse)getPortletResponse(request);
            if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "PortletResponse is a " + response.getClass().getName());
            }
            result = response.encodeURL(path);
        } catch (Exception exc) {
            // Fall back to the unencoded path
        }
        
        if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
        }
        
        return result;
    }
    
    /**
     * Encode the path with the servlet response
     * @param path
     * @param response
     * @return the encoded path, or the path itself if encoding fails
     */
    public String encodeURL(String path, HttpServletResponse response)
    {
        final String methodName = "encodeURL";
        if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
            s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "response is a " + response.getClass().getName());
        }

        String result = path;
        try {
            if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "encoded the follwing URL " + path);
            }
            
            // Any exception from the servlet response leaves result as the original path.
            result = response.encodeURL(path);
            
            if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "encodedURL is " + result);
            }
            
        } catch (Exception exc) {
            // Fall back to the unencoded path
            if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
            {
                s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "error with encodeURL, " + exc.toString());
            }
        }
        
        if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE))
        {
            s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
        }
        
        return result;
    }
    
    /**
     * Prefix the name with the namespace of the render response
     * @param name
     * @param request
     * @return the namespaced name, or the name itself if no render response is available
     */
    public String encodeNamespace(String name, HttpServletRequest request)
    {
        String result = name;
        
        try {
            // If the portlet response is not a RenderResponse, the cast fails and the plain name
            // is returned. A null response also returns the plain name. Example: namespace "ns_"
            // and name "Form" give "ns_Form".
            RenderResponse response = (RenderResponse) getPortletResponse(request);
            if (response != null) 
            {
                String namespace = response.getNamespace();
                result = namespace + name;
            }
            
        } catch (Exception exc) {
            // Fall back to the plain name
        }
        
        return result;
    }
    
    public String getEncodedBeanName(String beanName, HttpServletRequest request) {
        String encodedBeanName = beanName;
        
        if (isFormNamescoped()) {
            // Capitalize the first letter, then prefix with the namespace
            try {
                // Example: "userForm" becomes "UserForm", then the namespace is prefixed. An empty
                // or null beanName throws here and is returned unchanged. toUpperCase uses the
                // default locale.
                encodedBeanName = beanName.substring(0, 1).toUpperCase() + beanName.substring(1);
                encodedBeanName = encodeNamespace(encodedBeanName, request);
            } catch (Exception exc) {
                // Keep the bean name as it was
            }
        }
        
        return encodedBeanName;
    }
    
    /**
     * Add any module prefix from Struts to the passed path to get the local path within the web application.
     * This uses the module config of the current request; without one the path is returned unchanged.
     */
    public String addModulePrefix(String path, HttpServletRequest request) {
        String result = path;
        // This is the request attribute key under which Struts stores the current ModuleConfig
        // (Globals.MODULE_KEY). request must be non-null.
        ModuleConfig config = (ModuleConfig) request.getAttribute("org.apache.struts.action.MODULE");
                
        if (config != null) {
            // The prefix is joined without adding a separator. Example: prefix "/admin" and path
            // "/edit.jsp" give "/admin/edit.jsp". The default module has an empty prefix, so the
            // path stays the same.
            result = config.getPrefix() + path;
        }
        
        return result;
    }
    
    /**
     * Create a command from the field information in the content node
     * If commandPrefix is null then the full path fronted by the content node name will be used.
     */
    public void createCommand(String path, HttpServletRequest request, HttpServletResponse response, String commandPrefix) throws ServletException {
         try {
            PortletRequest pRequest = (PortletRequest) getPortletRequest(request);
            // The portlet response is resolved using the servlet response as well as the request.
            // A PortletException is rethrown wrapped in ServletException, so callers deal only
            // with the servlet exception type.
            PortletResponse pResponse = (PortletResponse) getPortletResponse(response, request);
            WpsStrutsUtil.createCommand(path, pRequest, pResponse, commandPrefix);
         } catch (PortletException ex){
            throw new ServletException(ex);
         }
    } 
    
    /**
     * Create a command from the field information in the content node using the path name for the command name
     */
    public void createCommand(String path, HttpServletRequest request, HttpServletResponse response) throws ServletException {
        try {
           PortletRequest pRequest = (PortletRequest) getPortletRequest(request);
           PortletResponse pResponse = (PortletResponse) getPortletResponse(response, request);
           WpsStrutsUtil.createCommand(path, pRequest, pResponse);

        } catch (PortletException ex){
           throw new ServletException(ex);
        }
    }
    
    /**
     * Create a command from the field information in the content node
     * If commandPrefix is null then the full path fronted by the content node name will be used.
     */
    public void createCommand(String path, HttpServletRequest request, String commandPrefix) throws ServletException {
         try {
            PortletRequest pRequest = (PortletRequest) getPortletRequest(request);
            // Here the portlet response is resolved from the request alone; a PortletException is
            // wrapped the same way.
            PortletResponse pResponse = (PortletResponse) getPortletResponse(request);
            WpsStrutsUtil.createCommand(path, pRequest, pResponse, commandPrefix);
         } catch (PortletException ex){
            throw new ServletException(ex);
         }
    } 
    
    /**
     * Create a command from the field information in the content node using the path name for the command name
     */
    public void createCommand(String path, HttpServletRequest request) throws ServletException {
        try {
           PortletRequest pRequest = (PortletRequest) getPortletRequest(request);
           PortletResponse pResponse = (PortletResponse) getPortletResponse(request);
           WpsStrutsUtil.createCommand(path, pRequest, pResponse);
   
        } catch (PortletException ex){
           throw new ServletException(ex);
        }
    }
    
    /**
     * Return PortletMode if matching PortletMode found or null
     */
    private PortletMode getPortletModeFrom(String portletMode){
        PortletMode newMode = null;
        String methodName="getPortletModeFrom";

        if (portletMode != null) {
            // The value is compared, case-insensitively, against the string form of the standard
            // modes. Any other non-null text becomes a custom PortletMode, which may only be
            // rejected when set on the URL. Null gives null, and the mode is left alone.
            if (portletMode.equalsIgnoreCase(PortletMode.VIEW.toString())) {
                newMode = PortletMode.VIEW;
            } else
            if (portletMode.equalsIgnoreCase(PortletMode.EDIT.toString())) {
                newMode = PortletMode.EDIT;
            } else
            if (portletMode.equalsIgnoreCase(PortletMode.HELP.toString())) {
                newMode = PortletMode.HELP;
            } else {
                newMode = new PortletMode(portletMode);
            }
        }

        return newMode;
    }
    
    /**
     * Include a tile through WpsStrutsUtil
     */
    public void includeTile(String path, PageContext pageContext) throws ServletException
    {
        WpsStrutsUtil.includeTile(path, pageContext);
    }
    
    /**
     * Encode a struts action url for use in the portlet world
     */
    public String encodeAction(String actionUrl, HttpServletRequest request) {
        // Unlike the URL builders, nothing here is null-guarded, so request and actionUrl must be
        // non-null. The context path is stripped before encoding, as in
        // createPortletURIWithStrutsURL.
        String contextRoot = request.getContextPath();

        // If the actionUrl starts with the context, then strip off
        if ((contextRoot.length() > 0) && (actionUrl.startsWith(contextRoot))) {
                actionUrl = actionUrl.substring(contextRoot.length());
        }

        PortletRequest pRequest = BaseImplUtil.getPortletRequest(request);
        actionUrl = com.ibm.wps.struts.pluto.base.BaseImplUtil.encode(actionUrl, pRequest);
        
        return actionUrl;
    }
}
