/*
 * Renders a portlet view by including a URI, such as a JSP, into the render response. The URI and
 * an optional query string live only as request attributes under URI and QUERY. execute reads both
 * back, merges the query into the request parameters and then includes the URI, so the included
 * page sees those parameters. Static name and type lists, filled at class load with the Struts
 * message and error keys, URI, QUERY and a form class, extend what the base class saves.
 */
package com.ibm.portal.struts.command;

import com.ibm.wps.portlets.struts.logging.WpsStrutsTraceLogger;
import com.ibm.wps.standard.struts.util.WpsStrutsUtil;
import com.ibm.wps.struts.pluto.base.BaseImplUtil;

import java.util.ArrayList;
import java.util.Map;

import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.apache.struts.action.DynaActionForm;

/**
 *
 * <p>Tracing:
 * 	WpsStrutsTraceLogger.TRACE - standard flow of the method along with some
 * 				important parameter values.
 *
 */
public class StrutsViewJspCommand extends StrutsViewCommand {
	
	private final static String COPYRIGHT = "Licensed Materials - Property of Example Vendor, 5724-B88, " +
                                            "(C) Copyright Example Vendor Corp. 2002 - All Rights reserved.";

      static final long serialVersionUID = 5100L;
    /**
     * Shared by all instances and locked in the add and remove methods; it must exist before the
     * static block runs, because that block registers names into it.
     */
    private static ArrayList s_jspCommandAttributeNames = new ArrayList();
	private static ArrayList s_jspCommandAttributeTypes = new ArrayList();

	protected static final String URI = "StrutsViewJspCommand.URI"; //$NON-NLS-1$
	protected static final String QUERY = "WpsStrutsViewJspCommand.QUERY"; //$NON-NLS-1$

	/**
	 * Static initializers run in text order, so strutsViewJspCommandClass is still null here and
	 * loadClass resolves the class by name, caching it in that field.
	 */
	private static WpsStrutsTraceLogger s_traceLogger = new WpsStrutsTraceLogger(StrutsViewJspCommand.strutsViewJspCommandClass == null ?
			(StrutsViewJspCommand.strutsViewJspCommandClass = loadClass("com.ibm.portal.struts.command.StrutsViewJspCommand")) : StrutsViewJspCommand.strutsViewJspCommandClass); //$NON-NLS-1$
	static Class strutsViewJspCommandClass;

	static {
        // Registers the Struts message and error attribute keys, so that messages and errors set
        // during action processing are among the attributes saved.
        addAttributeNameToSave("org.apache.struts.action.ACTION_MESSAGE");
        addAttributeNameToSave("org.apache.struts.action.ERROR");

		// Registers URI and QUERY, so that the values set through setUri and setQueryString are
		// included when saveAttributes runs.
		addAttributeNameToSave(URI);
		addAttributeNameToSave(QUERY);

		// saves attributes whose type is the superclass of DynaActionForm
		addAttributeTypeToSave(new DynaActionForm().getClass().getSuperclass());
	} 

	/**
	 * Constructor for StrutsViewJspCommand.
	 */
	public StrutsViewJspCommand() {
		// This command starts with no URI; getUri returns null until setUri is called on the
		// request.
		super();
	}

	public StrutsViewJspCommand(String uri, PortletRequest request) {
		super(request);
		// The URI is kept on the request, not in a field, so it belongs to that request alone.
		setUri(request, uri);
	}

	public void execute(RenderRequest request, RenderResponse response, ViewCommandExecutionContext executionContext) throws PortletException {
		String methodName = "StrutsViewJspCommand.execute";
		
        boolean isLogging = s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE);
		if (isLogging) {
			s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
		}

		super.execute(request, response, executionContext);

		String uri = getUri(request);
		// May be null, because only setQueryString sets it; addQueryParameters then does nothing.
		String query = getQueryString(request);
        //store query as request params
        addQueryParameters(query, request);
		// Parameters are added before the include so the included resource can read them.
		includeURL(uri, request, response, executionContext);

		if (isLogging) {
			s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
		}
	}

	/**
	 * Includes the url to be displayed into the given view.
	 *
	 * @param uri URI to be included.
	 * @param request current <code>RenderRequest</code>
	 * @param response current <code>RenderResponse</code>
	 * @param executionContext context of the view command execution
	 *
	 */
	protected void includeURL(String uri, RenderRequest request, RenderResponse response, ViewCommandExecutionContext executionContext) throws PortletException {
					
		String methodName = "includeURL"; //$NON-NLS-1$
		boolean isLogging = s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE);

		if (isLogging) {
			s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "include uri " + uri);
		}
				
		try {
			// Any exception from the include is traced and rethrown wrapped in a PortletException,
			// so callers only ever see PortletException.
			WpsStrutsUtil.include(uri, request, response, executionContext);
		} catch (Exception ex) {
			s_traceLogger.text(WpsStrutsTraceLogger.TRACE, methodName, "could not include uri " + uri);
			throw new PortletException(ex);
		}
	}

	protected void addQueryParameters(String query, PortletRequest request) {
		String methodName = "addQueryParameters"; //$NON-NLS-1$
		// Null or empty queries add no parameters.
		if ((query != null) && (query.length() > 0)) {
			if (!query.startsWith("?")) { //$NON-NLS-1$
				// Ensures a leading "?", so "a=1&b=2" becomes "?a=1&b=2" while "?x=y" is left as
				// it is.
				query = "?" + query; //$NON-NLS-1$
			}
			Map parms = WpsStrutsUtil.extractQueryParameters(query); 
			BaseImplUtil.addParameters(request, parms);
		}
	}

	public void saveAttributes(PortletRequest request, ViewCommandExecutionContext executionContext) {
		String methodName = "StrutsViewJspCommand.saveAttributes"; //$NON-NLS-1$
		boolean isLogging = s_traceLogger.isLogging(WpsStrutsTraceLogger.TRACE);

		if (isLogging) {
			s_traceLogger.entry(WpsStrutsTraceLogger.TRACE, methodName);
		}

        // The base save runs first, then the same four-argument save with this class's own lists.
        super.saveAttributes(request, executionContext);
        saveAttributes(request, executionContext, s_jspCommandAttributeNames, s_jspCommandAttributeTypes);

		if (isLogging) {
			s_traceLogger.exit(WpsStrutsTraceLogger.TRACE, methodName);
		}
	}

	public String getQueryString(PortletRequest request) {
		// Returns null if nothing was stored under QUERY.
		return (String)request.getAttribute(QUERY);
	}

	public void setQueryString(PortletRequest request, String query) {
		request.setAttribute(QUERY, query);
	}

	public String getUri(PortletRequest request) {
		return (String)request.getAttribute(URI);
	}

	public void setUri(PortletRequest request, String uri) {
		request.setAttribute(URI, uri);
	}

	public static void addAttributeNameToSave(String attributeName) {
		synchronized (s_jspCommandAttributeNames) {
			addAttribute(attributeName, s_jspCommandAttributeNames);
		}
	}

	public static void removeAttributeNameToSave(String attributeName) {
		synchronized (s_jspCommandAttributeNames) {
			removeAttribute(attributeName, s_jspCommandAttributeNames);
		}
	}

	public static void addAttributeTypeToSave(Class attributeType) {
		// Locks only the type list; the name list has its own lock, so the two can change at the
		// same time.
		synchronized (s_jspCommandAttributeTypes) {
			addAttribute(attributeType, s_jspCommandAttributeTypes);
		}
	}

	public static void removeAttributeTypeToSave(Class attributeType) {
		synchronized (s_jspCommandAttributeTypes) {
			removeAttribute(attributeType, s_jspCommandAttributeTypes);
		}
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Wraps the checked ClassNotFoundException in an Error so the static logger
			// initializer can call this.
			throw new NoClassDefFoundError(e.getMessage());
		}
	} 
}
