package com.ibm.portal.struts.command;

import com.ibm.portal.struts.common.ModuleContext;
import com.ibm.portal.struts.plugins.IErrorResponseFormatter;
import com.ibm.portal.struts.portlet.ErrorResponseInfo;
import com.ibm.wps.portlets.struts.logging.WpsStrutsTraceLogger;

import java.util.ArrayList;

import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

/**
 * Title: StrutsViewErrorCommand.
 * <p>
 * <p>Description: Support for rendering error responses.
 */

public class StrutsViewErrorCommand extends StrutsViewCommand {
    /**
     * This class keeps all per-request state in request attributes rather than in fields, so one
     * instance can serve any request.
     */
    private static final String COPYRIGHT =
            "Licensed Materials - Property of IBM, 5724-B88, " +
                    "(C) Copyright IBM Corp. 2002 - All Rights reserved.";
    static final long serialVersionUID = 5100;

    //holders for attributes which need to be stored per request
    private static ArrayList s_errorCommandAttributeNames = new ArrayList();
    private static ArrayList s_errorCommandAttributeTypes = new ArrayList();

    /**
     * Request attribute key for the ErrorResponseInfo. The static block registers it so the error
     * info is kept along with the other saved attributes.
     */
    protected static final String ERROR_INFO =
            "StrutsViewErrorCommand.ERROR_INFO";

    /**
     * TRACE/DEBUG.
     */
    private static WpsStrutsTraceLogger s_traceLogger =
            new WpsStrutsTraceLogger(StrutsViewErrorCommand.class);

    /**
     * static constructor.
     */
    static {
        /**
         *  set up the set of attributes to save.
         */
        addAttributeNameToSave(ERROR_INFO);

    }

    /**
     * constructor.
     *
     * @param errorInfo ErrorResponseInfo
     */
    public StrutsViewErrorCommand(ErrorResponseInfo errorInfo,
                                  PortletRequest request) {

        // The superclass is set up with the request before the error info is stored on that same
        // request.
        super(request);
        final String methodName = "StrutsViewErrorCommand.ctr";
        if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
            s_traceLogger.text(WpsStrutsTraceLogger.TRACE,
                    methodName,
                    "created StrutsViewErrorCommand with "
                            + "errorCode=" + errorInfo.getErrorCode() + " and "
                            + "errorText=" + errorInfo.getErrorText()
            );
        }
        // Stored on the request rather than in a field, so execute must be given a request that
        // carries this attribute.
        setErrorInfo(request, errorInfo);

    }

    public void execute(RenderRequest request,
                        RenderResponse response,
                        ViewCommandExecutionContext context)
            throws PortletException {
        final String methodName = "StrutsViewErrorCommand.execute";
        boolean tracing =
                s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE);
        if (tracing) {
            s_traceLogger.entry(WpsStrutsTraceLogger.TRACE,
                    methodName);
        }

        // Superclass rendering runs first, before any error markup from the formatter is written.
        super.execute(request, response, context);

        ModuleContext moduleContext = context.getModuleContext();
        //--------------------------------------------------------------------
        // get the error formatter
        //--------------------------------------------------------------------
        IErrorResponseFormatter fp = null;
        Object formatterObj = null;
        //--------------------------------------------------------------------
        // the formatter is looked up on the moduleContext
        //--------------------------------------------------------------------
        String prefix = moduleContext.getPrefix();
        // The formatter is looked up only when the module context has a prefix. With a null
        // prefix, formatterObj stays null and no error markup is written.
        if (prefix != null) {
            formatterObj = moduleContext.getObject(
                    "spf_ErrorResponseFormatter");

        } else {
            if (tracing) {
                //----------------------------------------------------------------
                // log this error
                //----------------------------------------------------------------
                s_traceLogger.text(WpsStrutsTraceLogger.TRACE,
                        methodName,
                        "ERROR: moduleContext.getPrefix is null, but we think "
                                + "prefix is " + getPrefix(request)
                );
            }

        }
        // A missing formatter, or one of the wrong type, writes nothing to the response and throws
        // nothing. It is only recorded when tracing is on.
        if (formatterObj == null) {
            if (tracing) {
                //----------------------------------------------------------------
                // log this error
                //----------------------------------------------------------------
                s_traceLogger.text(WpsStrutsTraceLogger.TRACE,
                        methodName,
                        "ERROR: No ErrorResponseFormatter found"
                );
            }
        } else {
            // This check guards the cast below, so a wrongly typed object under the key cannot
            // cause a ClassCastException.
            if (!(formatterObj instanceof IErrorResponseFormatter)) {
                if (tracing) {
                    //----------------------------------------------------------------
                    // log this error
                    //----------------------------------------------------------------
                    s_traceLogger.text(WpsStrutsTraceLogger.TRACE,
                            methodName,
                            "ERROR: No Error Response formatter object "
                            + "not instanceof IErrorResponseFormatter"
                    );
                }
            } else {
                if (tracing) {
                    //----------------------------------------------------------------
                    // log this debug
                    //----------------------------------------------------------------
                    s_traceLogger.text(WpsStrutsTraceLogger.TRACE,
                            methodName,
                            " error formatter is " + formatterObj
                    );
                }
                //--------------------------------------------------------------------
                // use the formatter to get the error markup
                //--------------------------------------------------------------------
                fp = (IErrorResponseFormatter) formatterObj;
                // The error info is read back from the request. It is null if it was never set or
                // was not carried over to this request.
                fp.formatError(getErrorInfo(request),
                        request,
                        response,
                        context
                );
            }
        }
        if (tracing) {
            s_traceLogger.exit(WpsStrutsTraceLogger.TRACE,
                    methodName);
        }
    }

    public void saveAttributes(PortletRequest request,
                               ViewCommandExecutionContext context) {

        final String methodName = "saveAttributes";
        boolean tracing = s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE);
        if (tracing) {
            s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
        }
        // The superclass's attributes are saved first, then the names and types registered for
        // this class.
        super.saveAttributes(request, context);

        saveAttributes(request,
                context,
                s_errorCommandAttributeNames,
                s_errorCommandAttributeTypes);

        if (tracing) {
            s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
        }

    }

    /**
     * set the ErrorResponseInfo object for this render.
     *
     * @param info ErrorResponseInfo
     */
    public void setErrorInfo(PortletRequest request,
                             ErrorResponseInfo info) {

        // Any earlier error info on this request is replaced.
        request.setAttribute(ERROR_INFO, info);
    }

    /**
     * obtain the error information for this request
     * <p>
     * getErrorInfo
     * </p>
     *
     * @return ErrorResponseInfo
     */
    public ErrorResponseInfo getErrorInfo(PortletRequest request) {

        // Throws ClassCastException if something other than an ErrorResponseInfo was stored under
        // ERROR_INFO.
        return (ErrorResponseInfo) request.getAttribute(ERROR_INFO);
    }

    /**
     * insert an attribute name into the set of attributes to save.
     * <p>This method is Thread safe
     *
     * @param name String
     */
    public static void addAttributeNameToSave(String name) {
        // Locks only the names list. Changes to the types list lock separately.
        synchronized (s_errorCommandAttributeNames) {
            addAttribute(name, s_errorCommandAttributeNames);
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
        synchronized (s_errorCommandAttributeNames) {
            removeAttribute(name, s_errorCommandAttributeNames);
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
        synchronized (s_errorCommandAttributeTypes) {
            addAttribute(type,
                    s_errorCommandAttributeTypes);
        }
    }

    /**
     * remove an attribute type from the set of attributes to save.
     * <p>This method is Thread safe
     *
     * @param type Class
     */
    public static void removeAttributeTypeToSave(Class type) {
        synchronized (s_errorCommandAttributeTypes) {
            removeAttribute(type,
                    s_errorCommandAttributeTypes);
        }
    }
}
