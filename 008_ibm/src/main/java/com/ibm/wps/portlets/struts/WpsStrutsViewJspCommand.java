package com.ibm.wps.portlets.struts;

import com.ibm.wps.portlets.struts.logging.WpsStrutsTraceLogger;
import com.ibm.wps.struts.base.BaseImplUtil;

import java.util.ArrayList;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.struts.action.DynaActionForm;

/**
 * This WpsStrutsViewJspCommand class is the base class Wps portlet Jsp 
 * Commands.  It uses the Wps view command pattern to include a stored Jsp.
 */
public class WpsStrutsViewJspCommand extends WpsStrutsViewCommand {

	private final static String COPYRIGHT =
		"Licensed Materials - Property of Example Corp, 5724-B88, (C) Copyright Example Corp. 2002 - All Rights reserved.";

	static final long serialVersionUID = 5100L;

	// this is a static list of the attributes that will be saved by all jsp commands
	private static ArrayList s_jspCommandAttributeNames = new ArrayList();

	// this is a static list of the attributes that should be saved by types that all jsp commands inherit
	private static ArrayList s_jspCommandAttributeTypes = new ArrayList();

	// save the URI on the request as this attribute
	protected final static String URI = "WpsStrutsViewJspCommand.URI";

	// save the query on the request as this attribute
	protected final static String QUERY = "WpsStrutsViewJspCommand.QUERY";

	// the logger for this class
	private static WpsStrutsTraceLogger s_traceLogger = new WpsStrutsTraceLogger(WpsStrutsViewJspCommand.class);

	static {
		// save the jsp information on the command
		addAttributeNameToSave("org.apache.struts.action.ACTION_MESSAGE");
		// These are the Struts request keys for action messages and errors, so they survive a
		// replay.
		addAttributeNameToSave("org.apache.struts.action.ERROR");
		addAttributeNameToSave(URI);
		addAttributeNameToSave(QUERY);
		// This registers the superclass of DynaActionForm, which is ActionForm. Every form bean on
		// the request is therefore saved by type.
		addAttributeTypeToSave((new DynaActionForm()).getClass().getSuperclass());
	}
	/**
	 * This constructor sets no prefix or URI on any request. getUri stays null until saved
	 * attributes are restored.
	 */
	public WpsStrutsViewJspCommand() {
	    super();
	}

	/**
	 * @param uri this is the uri of the Jsp that will be included
	 */
	public WpsStrutsViewJspCommand(String uri, PortletRequest request) {
		super(request);
		String methodName = "WpsStrutsViewJspCommand.saveAttributes";
		if (s_traceLogger.isLogging(s_traceLogger.TRACE))
			s_traceLogger.entry(s_traceLogger.TRACE, methodName);

		// The URI is stored on the request. saveAttributes later copies it into the command
		// because URI is a registered name.
		setUri(request, uri);

		if (s_traceLogger.isLogging(s_traceLogger.TRACE))
			s_traceLogger.exit(s_traceLogger.TRACE, methodName);
	}

	/**
	 * This method just repopulates the request and includes the stored Jsp.
	 */
	public void execute(PortletRequest request, PortletResponse response, ViewCommandExecutionContext context)
		throws PortletException {
		// The base execute restores URI and QUERY first. Without that, getUri would return null on
		// a replay.
		String methodName = "WpsStrutsViewJspCommand.execute";
		if (s_traceLogger.isLogging(s_traceLogger.TRACE))
			s_traceLogger.entry(s_traceLogger.TRACE, methodName);

		// we have been replayed or deserialized, repopulate the request
		// and test for errors
		super.execute(request, response, context);

		// get the saved uri
		String uri = getUri(request);

		// now just include the URL
		includeURL(uri, request, response, context);

		if (s_traceLogger.isLogging(s_traceLogger.TRACE))
			s_traceLogger.exit(s_traceLogger.TRACE, methodName);
	}

	/**
	 * This method just includes the url that was saved in the execute command
	 */
	protected void includeURL(String uri, PortletRequest request, PortletResponse response, ViewCommandExecutionContext context) throws PortletException {
		String methodName = "includeURL";
		try {
		    // Query parameters are added before the include so the included JSP can read them. Any
		    // exception, including runtime ones, is wrapped in a PortletException.
		    addQueryParameters(getQueryString(request), request);
		    WpsStrutsUtil.include(uri,request,response,context);
		} catch (Exception ex) {
			if (s_traceLogger.isLogging(s_traceLogger.TRACE))
				s_traceLogger.text(s_traceLogger.TRACE, methodName, "could not include file " + uri);
			throw new PortletException(ex);
		}
	}

	/**
	 * Add the query parameters from the query string provided
	 */
	protected void addQueryParameters(String queryString, PortletRequest request ) {
	    String methodName = "addQueryParameters";
	    
	    // A null or empty query string adds nothing.
	    if ( queryString != null && queryString.length() > 0 ) {
	        // "a=1&b=2" and "?a=1&b=2" both reach extractQueryParameters as "?a=1&b=2".
	        if ( ! queryString.startsWith("?") )
	            queryString = "?" + queryString;
	        
	        Map params = WpsStrutsUtil.extractQueryParameters( queryString );
	        BaseImplUtil.addParameters( request, params );
	    }
	}
	

	/**
	 * This method saves the inherited attributes and the attributes registered
	 * for jsp commands on the command
	 */
	public void saveAttributes(HttpServletRequest request, ViewCommandExecutionContext context) {

		// Base lists are saved first, then the JSP-command lists, which hold the URI, the query
		// and the form beans.
		String methodName = "WpsStrutsViewJspCommand.saveAttributes";
		if (s_traceLogger.isLogging(s_traceLogger.TRACE))
			s_traceLogger.entry(s_traceLogger.TRACE, methodName);

		// get the inherited method to set all of the inherited information
		super.saveAttributes(request, context);

		// now save the jsp information
		super.saveAttributes(request, context, s_jspCommandAttributeNames, s_jspCommandAttributeTypes);

		if (s_traceLogger.isLogging(s_traceLogger.TRACE))
			s_traceLogger.exit(s_traceLogger.TRACE, methodName);
	}

	/**
	 * @return query that is used to render the JSP
	 */
	public String getQueryString(PortletRequest request) {
		// Null when no query was set. A non-String value stored under QUERY fails the cast.
		return (String) request.getAttribute(QUERY);
	}
	/**
		 * set the query that is used to render the JSP
		 */
	public void setQueryString(PortletRequest request, String value) {
		request.setAttribute(QUERY, value);
	}

	/**
	 * @return URI of the jsp that is used to render the data
	 */
	public String getUri(PortletRequest request) {
		return (String) request.getAttribute(URI);
	}

 

	/**
	 * set the URI of the jsp that is used to render the data
	 */
	public void setUri(PortletRequest request, String value) {
		request.setAttribute(URI, value);
	}

	/**
	 * This hides the base-class method. Names registered here are saved only by JSP commands.
	 */
	public static void addAttributeNameToSave(String value) {
		synchronized (s_jspCommandAttributeNames) {
			addAttribute(value, s_jspCommandAttributeNames);
		}
	}

	public static void removeAttributeNameToSave(String value) {
		synchronized (s_jspCommandAttributeNames) {
			removeAttribute(value, s_jspCommandAttributeNames);
		}
	}

	public static void addAttributeTypeToSave(Class value) {
		synchronized (s_jspCommandAttributeTypes) {
			addAttribute(value, s_jspCommandAttributeTypes);
		}
	}

	public static void removeAttributeTypeToSave(Class value) {
		synchronized (s_jspCommandAttributeTypes) {
			removeAttribute(value, s_jspCommandAttributeTypes);
		}
	}
}
