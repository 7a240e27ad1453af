package com.ibm.portal.struts.command;

import com.ibm.wps.portlets.struts.logging.WpsStrutsTraceLogger;
import com.ibm.wps.standard.struts.util.WpsStrutsUtil;
import com.ibm.wps.struts.pluto.base.BaseImplUtil;

import java.util.ArrayList;

import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.apache.struts.action.DynaActionForm;

/**
 * Title: StrutsViewJspCommand.
 * <p>
 * Description: support for JSPs.
 *
 */

public class StrutsViewJspCommand extends StrutsViewCommand {
    /**
     * Keeps the URI and query string as request attributes, so the values have to be saved to
     * reach the render request.
     */
    private static final String COPYRIGHT =
            "Licensed Materials - Property of IBM, 5724-B88, " +
                    "(C) Copyright IBM Corp. 2002 - All Rights reserved.";
    static final long serialVersionUID = 5100;

    //holders for attributes which need to be stored per request
    private static ArrayList s_jspCommandAttributeNames = new ArrayList();
    /**
     * Shared by every instance and changed only under a lock on the list itself.
     */
    private static ArrayList s_jspCommandAttributeTypes = new ArrayList();

    protected static final String URI = "StrutsViewJspCommand.URI";
    /**
     * The key's prefix differs from URI's. Anything reading the attribute must use this exact
     * literal.
     */
    protected static final String QUERY =
            "WpsStrutsViewJspCommand.QUERY";

    /**
     * TRACE/DEBUG.
     */
    private static WpsStrutsTraceLogger s_traceLogger =
            new WpsStrutsTraceLogger(StrutsViewJspCommand.class);

    /**
     * static constructor.
     */
    static {
        /**
         *  set up the set of attributes to save.
         */
        addAttributeNameToSave("org.apache.struts.action.ACTION_MESSAGE");
        // Struts stores its messages and errors under these keys. Saving them lets a rendered JSP
        // show them.
        addAttributeNameToSave("org.apache.struts.action.ERROR");
        addAttributeNameToSave(URI);
        // Registering URI and QUERY keeps the include target and its parameters until execute
        // reads them.
        addAttributeNameToSave(QUERY);
        //--------------------------------------------------------------------
        // save attributes of the superclass type of DynaActionForm.
        //--------------------------------------------------------------------
        addAttributeTypeToSave(new DynaActionForm().getClass().getSuperclass());

    }

    /**
     * no-args constructor.
     */
    public StrutsViewJspCommand() {
        // No URI is set, so getUri returns null unless setUri is called on the request.
        super();
        //  empty
    }

    /**
     * constructor.
     *
     * @param uri     String
     * @param request PortletRequest
     */
    public StrutsViewJspCommand(String uri, PortletRequest request) {

        // The URI is kept on the request, not on this object.
        super(request);
        //--------------------------------------------------------------------
        // set the URI where to obtain the markup from
        //--------------------------------------------------------------------
        setUri(request, uri);
    }


    public void execute(RenderRequest request,
                        RenderResponse response,
                        ViewCommandExecutionContext context)
            throws PortletException {
        final String methodName = "StrutsViewJspCommand.execute";
        boolean tracing = s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE);
        if (tracing) {
            s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
        }
        super.execute(request, response, context);

        String uri = getUri(request);
        // Query parameters must be added before the include, so the included resource sees them as
        // request parameters.
        String query = getQueryString(request);
        //--------------------------------------------------------------------
        // add any query parameters to the render request.
        //--------------------------------------------------------------------
        addQueryParameters(query,
                request);
        //--------------------------------------------------------------------
        // now include the uri.
        //--------------------------------------------------------------------
        includeURL(uri,
                request,
                response,
                context);
        if (tracing) {
            s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
        }
    }

    /**
     * helper method to start the include
     *
     * @param uri      String
     * @param request  RenderRequest
     * @param response RenderResponse
     * @param context  ViewCommandExecutionContext
     * @throws PortletException
     */
    protected void includeURL(String uri,
                              RenderRequest request,
                              RenderResponse response,
                              ViewCommandExecutionContext context)
            throws PortletException {

        final String methodName = "includeURL";
        if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
            s_traceLogger.text(WpsStrutsTraceLogger.TRACE,
                    methodName,
                    "include uri " + uri
            );
        }

        // Any failure, checked or unchecked, is rethrown as a PortletException with the original
        // as its cause.
        try {
            WpsStrutsUtil.include(uri,
                    request,
                    response,
                    context);
        } catch (Exception exp) {
            s_traceLogger.text(WpsStrutsTraceLogger.TRACE,
                    methodName,
                    "could not include uri " + uri
            );
            throw new PortletException(exp);
        }
    }

    /**
     * add any parameters in the query string to the PortletRequest.
     *
     * @param query   String
     * @param request PortletRequest
     */
    protected void addQueryParameters(String query,
                                      PortletRequest request) {

        final String methodName = "addQueryParameters";
        //--------------------------------------------------------------------
        // if there are query parameters, set them in the render request
        //--------------------------------------------------------------------
        if ((query != null) && (query.length() > 0)) {
            // The query is normalised to start with "?", e.g. "a=1&b=2" becomes "?a=1&b=2". A null
            // or empty query adds no parameters.
            if (!query.startsWith("?")) {
                query = "?" + query;
            }

            //--------------------------------------------------------------------
            // add the parms to the render request
            //--------------------------------------------------------------------
            BaseImplUtil.addParameters(request, WpsStrutsUtil.extractQueryParameters(query));
        }
    }

    public void saveAttributes(PortletRequest request,
                               ViewCommandExecutionContext context) {

        final String methodName = "StrutsViewJspCommand.saveAttributes";
        boolean tracing = s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE);
        if (tracing) {
            s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
        }
        // The superclass's attributes are saved first, then this class's registered names and
        // types.
        super.saveAttributes(request, context);

        saveAttributes(request,
                context,
                s_jspCommandAttributeNames,
                s_jspCommandAttributeTypes);

        if (tracing) {
            s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
        }
    }

    /**
     * get any query parameters included in the request to this mode.
     *
     * @return String
     */
    public String getQueryString(PortletRequest request) {
        // Null when no query was set. Throws ClassCastException if a non-String is stored under
        // QUERY.
        return (String) request.getAttribute(QUERY);
    }

    /**
     * set any query parameter included in the request.
     *
     * @param query String
     */
    public void setQueryString(PortletRequest request,
                               String query) {
        request.setAttribute(QUERY, query);
    }

    /**
     * get the uri to include in this request.
     *
     * @return String
     */
    public String getUri(PortletRequest request) {
        // Null when no URI was set, and includeURL then receives null.
        return (String) request.getAttribute(URI);
    }

    /**
     * set the uri to include in this request
     *
     * @param uri String
     */
    public void setUri(PortletRequest request, String uri) {
        request.setAttribute(URI, uri);
    }

    /**
     * insert an attribute name into the set of attributes to save.
     * <p>This method is Thread safe
     *
     * @param name String
     */
    public static void addAttributeNameToSave(String name) {
        // Locks only the names list. The types methods use their own lock.
        synchronized (s_jspCommandAttributeNames) {
            addAttribute(name, s_jspCommandAttributeNames);
        }
    }

    /**
     * remove an attribute name from the set of attributes to save.
     * <p>
     * removeAttributeNameToSave
     * </p>
     * <p>This method is Thread safe
     *
     * @param name String
     */
    public static void removeAttributeNameToSave(String name) {
        synchronized (s_jspCommandAttributeNames) {
            removeAttribute(name, s_jspCommandAttributeNames);
        }
    }

    /**
     * insert an attribute type into the set of attributes to save.
     * <p>
     * addAttributeTypeToSave
     * </p>
     * <p>This method is Thread safe
     *
     * @param type Class
     */
    public static void addAttributeTypeToSave(Class type) {
        synchronized (s_jspCommandAttributeTypes) {
            addAttribute(type, s_jspCommandAttributeTypes);

        }
    }

    /**
     * remove an attribute type from the set of attributes to save.
     * <p>This method is Thread safe
     *
     * @param type Class
     */
    public static void removeAttributeTypeToSave(Class type) {
        synchronized (s_jspCommandAttributeTypes) {
            removeAttribute(type, s_jspCommandAttributeTypes);

        }
    }
}
