package com.ibm.wps.portlets.struts;

import com.ibm.wps.portlets.struts.logging.WpsStrutsTraceLogger;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;

/**
 * This WpsStrutsViewErrorCommand class is the base class Wps portlet Error 
 * Commands.  This command  will be used to encapsulate requests that produce 
 * no view based on an error being thrown from a Process Action or the 
 * Service method.
 */
public class WpsStrutsViewErrorCommand extends WpsStrutsViewCommand {

	private final static String COPYRIGHT =
		"Licensed Materials - Property of Example Corp, 5724-B88, (C) Copyright Example Corp. 2002 - All Rights reserved.";

	/**
	 * Same value as the base class, so serialized error commands stay readable after recompiling.
	 */
	static final long serialVersionUID = 5100L;
	// this is a static list of the attributes that will be saved by all error commands
	private static ArrayList s_errorCommandAttributeNames = new ArrayList();

	// this is a static list of the attributes that should be saved by types that all error commands inherit
	private static ArrayList s_errorCommandAttributeTypes = new ArrayList();

	// the logger for this class
	private static WpsStrutsTraceLogger s_traceLogger = new WpsStrutsTraceLogger(WpsStrutsViewErrorCommand.class);

	// save the error info object on the request as this attribute
	protected final static String ERROR_INFO = "WpsStrutsViewErrorCommand.ERROR_INFO";

	static {
		// save the error info on the command
		addAttributeNameToSave(ERROR_INFO);
	}

	/**
	 * @param errorInfo the ErrorResponseInfo class used to contain the error information
	 * @param request the portlet request the error information is stored on
	 */
	public WpsStrutsViewErrorCommand(ErrorResponseInfo errorInfo, PortletRequest request) {
		// The base constructor puts the module prefix on the request before the error info is
		// added.
		super(request);
		String methodName = "WpsStrutsViewErrorCommand.ctr";
		if (s_traceLogger.isLogging(s_traceLogger.TRACE))
			s_traceLogger.text(
				s_traceLogger.TRACE,
				methodName,
				"created WpsStrutsViewErrorCommand with errorCode="
					+ errorInfo.getErrorCode()
					+ " and errorText="
					+ errorInfo.getErrorText());
		// The error info is kept on the request. It is copied into the saved map only when
		// saveAttributes runs, because ERROR_INFO is registered for error commands.
		request.setAttribute(ERROR_INFO, errorInfo);
	}

	/**
	 * This method just repopulates the request and formats the error with the
	 * error response formatter of the module.
	 */
	public void execute(PortletRequest request, PortletResponse response, ViewCommandExecutionContext context)
		throws PortletException {
		// The base execute runs first so ERROR_INFO is back on the request before getErrorInfo
		// reads it.
		String methodName = "WpsStrutsViewErrorCommand.execute";
		if (s_traceLogger.isLogging(s_traceLogger.TRACE))
			s_traceLogger.entry(s_traceLogger.TRACE, methodName);

		// we have been replayed or deserialized, repopulate the request
		// and test for errors
		super.execute(request, response, context);

		// format the error if a formatter is present
		Object formatter = context.getModuleContext().getObject("spf_ErrorResponseFormatter");
		// A missing formatter, or one of the wrong type, is only traced. No error output is
		// written and no exception is thrown.
		if (formatter == null) {
			if (s_traceLogger.isLogging(s_traceLogger.TRACE))
				s_traceLogger.text(s_traceLogger.TRACE, methodName, "ERROR: No ErrorResponseFormatter found");
		} else if (!(formatter instanceof com.ibm.wps.portlets.struts.plugins.IErrorResponseFormatter)) {
			if (s_traceLogger.isLogging(s_traceLogger.TRACE))
				s_traceLogger.text(
					s_traceLogger.TRACE,
					methodName,
					"ERROR: No Error Response formatter object not instanceof IErrorResponseFormatter");
		} else {
			if (s_traceLogger.isLogging(s_traceLogger.TRACE))
				s_traceLogger.text(s_traceLogger.TRACE, methodName, " error formatter is " + formatter);
			com.ibm.wps.portlets.struts.plugins.IErrorResponseFormatter errorFormatter =
				(com.ibm.wps.portlets.struts.plugins.IErrorResponseFormatter) formatter;
			errorFormatter.formatError(getErrorInfo(request), request, response, context);
		}

		if (s_traceLogger.isLogging(s_traceLogger.TRACE))
			s_traceLogger.exit(s_traceLogger.TRACE, methodName);
	}

	/**
	* This method saves the inherited attributes and the attributes registered
	* for error commands on the command
	*/
	public void saveAttributes(HttpServletRequest request, ViewCommandExecutionContext context) {

		// Base lists are saved first, then the error-command lists. A name in both is simply
		// stored again with the same value.
		String methodName = "WpsStrutsViewJspCommand.saveAttributes";
		if (s_traceLogger.isLogging(s_traceLogger.TRACE))
			s_traceLogger.entry(s_traceLogger.TRACE, methodName);

		// get the inherited method to set all of the inherited information
		super.saveAttributes(request, context);

		// now save the error information
		super.saveAttributes(request, context, s_errorCommandAttributeNames, s_errorCommandAttributeTypes);

		if (s_traceLogger.isLogging(s_traceLogger.TRACE))
			s_traceLogger.exit(s_traceLogger.TRACE, methodName);
	}

	/**
	 * @return the error information saved on the request
	 */
	public ErrorResponseInfo getErrorInfo(PortletRequest request) {
		// Returns null if the error info was never set or has not been restored yet.
		return (ErrorResponseInfo) request.getAttribute(ERROR_INFO);
	}

	/**
	 * This hides the base-class method. Calls made in this class, including the static block that
	 * registers ERROR_INFO, go to the error-command list and not to the list shared by all
	 * commands.
	 */
	public static void addAttributeNameToSave(String value) {
		synchronized (s_errorCommandAttributeNames) {
			addAttribute(value, s_errorCommandAttributeNames);
		}
	}

	public static void removeAttributeNameToSave(String value) {
		synchronized (s_errorCommandAttributeNames) {
			removeAttribute(value, s_errorCommandAttributeNames);
		}
	}

	public static void addAttributeTypeToSave(Class value) {
		synchronized (s_errorCommandAttributeTypes) {
			addAttribute(value, s_errorCommandAttributeTypes);
		}
	}

	public static void removeAttributeTypeToSave(Class value) {
		synchronized (s_errorCommandAttributeTypes) {
			removeAttribute(value, s_errorCommandAttributeTypes);
		}
	}
}
