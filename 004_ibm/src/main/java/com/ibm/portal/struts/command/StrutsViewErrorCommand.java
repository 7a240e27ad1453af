/*
 * Renders a portlet error view by handing request-scoped error details to a formatter that the
 * Struts module configures. The constructor stores an ErrorResponseInfo as a request attribute,
 * not in a field. execute later reads it back and passes it to the IErrorResponseFormatter found
 * under "spf_ErrorResponseFormatter" in the module context. A static list of attribute names and a
 * static list of types extend what the base class saves, and ERROR_INFO is registered at class
 * load.
 */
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
 *
 * <p>Tracing:
 *  WpsStrutsTraceLogger.TRACE - standard flow of the method along with some
 *                              important parameter values.
 */
public class StrutsViewErrorCommand extends StrutsViewCommand {
	
	private final static String COPYRIGHT = "Licensed Materials - Property of Example Vendor, 5724-B88, " +
                                            "(C) Copyright Example Vendor Corp. 2002 - All Rights reserved.";

      static final long serialVersionUID = 5100L;
    /**
     * Names of request attributes this class adds to the base class's save. The list is static, so
     * a registration applies to every instance. It must be created before the static block below
     * runs, because that block locks on it.
     */
    private static ArrayList s_errorCommandAttributeNames = new ArrayList();
	private static ArrayList s_errorCommandAttributeTypes = new ArrayList();

	protected static final String ERROR_INFO = "StrutsViewErrorCommand.ERROR_INFO";

	/**
	 * Static initializers run in text order, so strutsViewErrorCommandClass is still null here;
	 * loadClass resolves the class by name and the result is cached in that field.
	 */
	private static WpsStrutsTraceLogger s_traceLogger = new WpsStrutsTraceLogger(StrutsViewErrorCommand.strutsViewErrorCommandClass == null ?
			 (StrutsViewErrorCommand.strutsViewErrorCommandClass = loadClass("com.ibm.portal.struts.command.StrutsViewErrorCommand")) : StrutsViewErrorCommand.strutsViewErrorCommandClass);
	 static Class strutsViewErrorCommandClass;

	static {
		// Registers ERROR_INFO so that the error info the constructor sets is among the attributes
		// passed to saveAttributes.
		addAttributeNameToSave(ERROR_INFO);
	}

    /**
	 * Create the error command for the current request with the passed errorInfo.
	 */
	public StrutsViewErrorCommand(ErrorResponseInfo errorInfo, PortletRequest request) {
		// errorInfo is dereferenced for the trace message, so it must not be null while TRACE
		// logging is on.
		super(request);

		String methodName = "StrutsViewErrorCommand.ctr";
		if (s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE)) {
			s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "created StrutsViewErrorCommand with errorCode=" + errorInfo.getErrorCode() + " and errorText=" + errorInfo.getErrorText()); //$NON-NLS-2$//$NON-NLS-1$
		}
		setErrorInfo(request, errorInfo);
	}	

	public void execute(RenderRequest request, RenderResponse response, ViewCommandExecutionContext executionContext) throws PortletException {
		String methodName = "StrutsViewErrorCommand.execute";
		boolean isLogging = s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE);
	
		if (isLogging) {
			s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
		}
	
		// The base execute runs first, and only then does this class look up the formatter.
		super.execute(request, response, executionContext);
		ModuleContext moduleContext = executionContext.getModuleContext();
		
		Object formatterObject = null;
		// The formatter is looked up only when the module context has a prefix; otherwise
		// formatterObject stays null and the next branch just traces that none was found.
		if(moduleContext.getPrefix() != null) {
			formatterObject = moduleContext.getObject("spf_ErrorResponseFormatter"); //$NON-NLS-1$
		} else {
			if (isLogging) {
				s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "ERROR: moduleContext.getPrefix is null, but we think prefix is " + getPrefix(request)); //$NON-NLS-1$//$NON-NLS-1$
			}
		}	

		// A missing formatter or one of the wrong type ends the method without formatting
		// anything; the only sign of it is trace output.
		if (formatterObject == null) {
			if (isLogging) {
				s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "ERROR: No ErrorResponseFormatter found"); //$NON-NLS-1$
			}
		} 
		else if ((formatterObject instanceof IErrorResponseFormatter) == false) {
			if (isLogging) {
				s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "ERROR: No Error Response formatter object not instanceof IErrorResponseFormatter"); //$NON-NLS-1$
			}
		} else {
			if(isLogging) {
				s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, " error formatter is " + formatterObject); //$NON-NLS-1$
			}
			IErrorResponseFormatter formatter = (IErrorResponseFormatter)formatterObject; 
			// Reads back the info the constructor set under ERROR_INFO on the request, or null if
			// nothing was set.
			ErrorResponseInfo errorInfo = getErrorInfo(request);
			formatter.formatError(errorInfo, request, response, executionContext);
		}
		
		if (isLogging) {
			s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
		}
	}

	public void saveAttributes(PortletRequest request, ViewCommandExecutionContext executionContext) {
		String methodName = "saveAttributes"; //$NON-NLS-1$
        boolean isLogging = s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE);
		
		if (isLogging) {
			s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
		}

        // The base save runs first, then the four-argument save with this class's own name and
        // type lists.
        super.saveAttributes(request, executionContext);
        saveAttributes(request, executionContext, s_errorCommandAttributeNames, s_errorCommandAttributeTypes);

		if (isLogging) {
			s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
		}

	}

	/**
	 * Set the errorinfo object on the specified request.
	 *
	 * @param request The request where the error info should be added.
	 * @param errorInfo The errorinfo which should be added.
	 */
	public void setErrorInfo(PortletRequest request, ErrorResponseInfo errorInfo) {
		request.setAttribute(ERROR_INFO, errorInfo);
	}

	/**
	 * Get the errorinfo object from the specified request.
	 *
	 * @param request The request the error info is read from.
	 */
	public ErrorResponseInfo getErrorInfo(PortletRequest request) {
		// Returns null when the attribute is absent; throws ClassCastException if another type is
		// stored under the key.
		return (ErrorResponseInfo)request.getAttribute(ERROR_INFO); 
	}

	public static void addAttributeNameToSave(String attributeName) {
		// Locks the shared static list so concurrent registrations do not interleave; names and
		// types use separate locks.
		synchronized (s_errorCommandAttributeNames) {
			addAttribute(attributeName, s_errorCommandAttributeNames);
		}
	}

	public static void removeAttributeNameToSave(String attributeName) {
		synchronized (s_errorCommandAttributeNames) {
			removeAttribute(attributeName, s_errorCommandAttributeNames);
		}
	}

	public static void addAttributeTypeToSave(Class attributeType) {
		synchronized (s_errorCommandAttributeTypes) {
			addAttribute(attributeType, s_errorCommandAttributeTypes);
		}
	}

	public static void removeAttributeTypeToSave(Class attributeType) {
		synchronized (s_errorCommandAttributeTypes) {
			removeAttribute(attributeType, s_errorCommandAttributeTypes);
		}
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns the checked ClassNotFoundException into an Error so this can be called from
			// the static field initializer, which cannot throw checked exceptions.
			throw new NoClassDefFoundError(e.getMessage());
		}
	} 
}
