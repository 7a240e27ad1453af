/*
 * Maps the framework's API-neutral calls, whose requests, responses and URIs are typed as Object,
 * onto legacy PortletRequest, PortletResponse and PortletURI objects. A Struts URL becomes a
 * portlet URI in a fixed order: create the URI from the response, add the default simple action,
 * then add the URL-coded Struts path as a parameter. Forwards and command creation do not dispatch
 * anything. They pass the URL to WpsStrutsUtil.createCommand, which saves a view command that runs
 * when the portlet renders. Request and response lookups unwrap through WpsStrutsUtil or fall back
 * to the current objects held by BaseImplUtil.
 */
package com.ibm.wps.portlets.struts;

import com.ibm.portal.struts.common.PortletURIAttributes;
import com.ibm.wps.struts.base.BaseImplUtil;
import com.ibm.wps.struts.base.SimpleActionUtil;
import com.ibm.wps.struts.common.PortletApiUtils;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.PageContext;

import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portlet.PortletURI;
import org.apache.struts.config.ModuleConfig;
import org.apache.struts.tiles.ComponentContext;
import org.apache.struts.tiles.ComponentDefinition;
import org.apache.struts.tiles.TilesUtil;

/**
 * PortletApiUtils on the legacy portlet API: portlet URIs carry the Struts action as the simple
 * action spf_ActionListener with the action's path as parameter spf_strutsAction.
 */
public class PortletApiUtilsImpl extends PortletApiUtils {

    /**
     * The request argument is not used; the response always comes from BaseImplUtil's current
     * portlet response.
     */
    public Object getPortletResponse(HttpServletRequest request) {
        return BaseImplUtil.getCurrentPortletResponse();
    }

    /**
     * Unwraps servlet response wrappers down to the portlet response, falling back to the current
     * one when none is found.
     */
    public Object getPortletResponse(HttpServletResponse response, HttpServletRequest request) {
        return WpsStrutsUtil.getPortletResponse(response, request);
    }

    public Object getPortletRequest(HttpServletRequest request) {
        return WpsStrutsUtil.getPortletRequest(request);
    }

    /**
     * The type is ignored, so every URI is made the same way by createURI; the response object
     * must be a legacy PortletResponse, or the cast throws ClassCastException.
     */
    public Object createPortletURI(Object response, int type) {
        return ((PortletResponse) response).createURI();
    }

    /**
     * The attributes are ignored as well; the result is a plain URI from the response.
     */
    public Object createPortletURI(Object response, PortletURIAttributes attributes) {
        return ((PortletResponse) response).createURI();
    }

    /**
     * The default action goes on before the Struts path parameter; the URI returned carries both,
     * e.g. "/logon.do" ends up URL-coded under the Struts action parameter name.
     */
    public Object createPortletURIWithStrutsURL(Object response, String actionUrl, int type) {
        Object uri = createPortletURI(response, type);
        addDefaultPortletAction(uri);
        addStrutsActionUrlAsParameter(uri, actionUrl);
        return uri;
    }

    public Object createPortletURIWithStrutsURL(HttpServletRequest request, String actionUrl, int type) {
        return createPortletURIWithStrutsURL(getPortletResponse(request), actionUrl, type);
    }

    /**
     * The attributes are dropped and type 0 is passed on, which the type-taking overload ignores
     * anyway.
     */
    public Object createPortletURIWithStrutsURL(HttpServletRequest request, String actionUrl,
        PortletURIAttributes attributes) {
        return createPortletURIWithStrutsURL(getPortletResponse(request), actionUrl, 0);
    }

    /**
     * Unlike the request-only overloads, this one first looks for the portlet response inside the
     * given response's wrappers.
     */
    public Object createStrutsPortletURL(HttpServletRequest request, HttpServletResponse response, String actionUrl,
        PortletURIAttributes attributes) {
        return createPortletURIWithStrutsURL(getPortletResponse(response, request), actionUrl, 0);
    }

    public void addDefaultPortletAction(Object url) {
        addDefaultPortletAction(url, getDefaultPortletActionName());
    }

    public void addDefaultPortletAction(Object url, String actionName) {
        SimpleActionUtil.addSimplePortletAction((PortletURI) url, actionName);
    }

    public void addStrutsActionUrlAsParameter(Object url, String actionUrl) {
        // The path is URL-coded before it becomes a parameter; PathData reads spf_strutsAction
        // back and decodes it when the action request arrives.
        addParameter(url, getStrutsActionParameterName(), BaseImplUtil.encode(actionUrl, null));
    }

    public void addParameter(Object url, String name, String value) {
        ((PortletURI) url).addParameter(name, value);
    }

    /**
     * Uses the current portlet request from BaseImplUtil, so this only works while a portlet
     * request is being processed.
     */
    public void forward(String url) throws ServletException {
        forward(url, BaseImplUtil.getCurrentPortletRequest());
    }

    /** The URL becomes the view command the portlet renders. */
    public void forward(String url, HttpServletRequest request) throws ServletException {
        // Nothing is dispatched here; the URL is saved as a view command and included later, at
        // render time.
        createCommand(url, request);
    }

    public String encodeURL(String url, HttpServletRequest request) {
        // The portlet response object is cast to HttpServletResponse, so it must implement that
        // interface as well.
        return encodeURL(url, (HttpServletResponse) getPortletResponse(request));
    }

    public String encodeURL(String url, HttpServletResponse response) {
        return response.encodeURL(url);
    }

    public String encodeNamespace(String name, HttpServletRequest request) {
        return WpsStrutsUtil.encodeName(WpsStrutsUtil.getPortletRequest(request), name);
    }

    public String getEncodedBeanName(String beanName, HttpServletRequest request) {
        // When forms are namescoped, the bean name gets the concrete portlet's name, e.g.
        // "logonForm" in portlet "P1" becomes "logonForm.P1"; otherwise the name is kept
        // unchanged.
        return isFormNamescoped() ? encodeNamespace(beanName, request) : beanName;
    }

    public String addModulePrefix(String path, HttpServletRequest request) {
        ModuleConfig moduleConfig = WpsStrutsUtil.getModuleConfig(request);
        // With module "/admin" selected, "/list.do" becomes "/admin/list.do"; with no module
        // config found, the path is returned unchanged.
        return moduleConfig == null ? path : moduleConfig.getPrefix() + path;
    }

    public void createCommand(String command, HttpServletRequest request, HttpServletResponse response,
        String attributesQueryString) throws ServletException {
        // The response plays no part in creating a command, so this overload and the next one
        // simply drop it.
        createCommand(command, request, attributesQueryString);
    }

    public void createCommand(String command, HttpServletRequest request, HttpServletResponse response)
        throws ServletException {
        createCommand(command, request);
    }

    /** The query string is added to the command's URI; the view gets it as parameters. */
    public void createCommand(String command, HttpServletRequest request, String attributesQueryString)
        throws ServletException {
        // A null or empty query leaves the command unchanged; "/view.jsp" with "a=1" becomes
        // "/view.jsp?a=1", and PathData later adds a=1 to the request parameters.
        createCommand(attributesQueryString == null || attributesQueryString.length() == 0 ? command
            : command + "?" + attributesQueryString, request);
    }

    public void createCommand(String command, HttpServletRequest request) throws ServletException {
        // If the request holds no portlet request inside its wrappers, null is passed on to
        // createCommand.
        WpsStrutsUtil.createCommand(command, WpsStrutsUtil.getPortletRequest(request));
    }

    /** Includes the definition's page with the definition's attributes as tile context. */
    public void includeTile(String tileName, PageContext pageContext) throws ServletException {
        // Any failure while looking up the definition or including its page is rethrown as a
        // ServletException, with the cause kept.
        try {
            ComponentDefinition definition = TilesUtil.getDefinition(tileName, pageContext.getRequest(),
                pageContext.getServletContext());
            // The tile context must be set before the include so that the included page reads the
            // definition's attributes.
            ComponentContext.setContext(new ComponentContext(definition.getAttributes()), pageContext.getRequest());
            pageContext.include(definition.getPath());
        } catch (Exception e) {
            throw new ServletException(e.getMessage(), e);
        }
    }

    public String encodeAction(String actionUrl, HttpServletRequest request) {
        // Type 0 is used and the URI's string form is returned as the encoded action URL.
        return createPortletURIWithStrutsURL(request, actionUrl, 0).toString();
    }
}
